package com.telnedex.evmerel.model

class Option
