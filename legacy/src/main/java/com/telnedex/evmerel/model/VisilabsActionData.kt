package com.telnedex.evmerel.model

class VisilabsActionData
