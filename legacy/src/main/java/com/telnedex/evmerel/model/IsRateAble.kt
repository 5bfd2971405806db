package com.telnedex.evmerel.model

class IsRateAble
