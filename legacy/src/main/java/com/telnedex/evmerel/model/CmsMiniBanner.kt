package com.telnedex.evmerel.model

class CmsMiniBanner
