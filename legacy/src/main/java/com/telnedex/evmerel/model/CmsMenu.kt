package com.telnedex.evmerel.model

class CmsMenu
