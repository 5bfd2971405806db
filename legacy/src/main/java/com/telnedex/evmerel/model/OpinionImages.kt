package com.telnedex.evmerel.model

class OpinionImages
