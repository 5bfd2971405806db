package com.telnedex.evmerel.model

class SummaryPaymentInfo
