package com.telnedex.evmerel.model

class VisibleAttribute
