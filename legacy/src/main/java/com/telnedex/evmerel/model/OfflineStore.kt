package com.telnedex.evmerel.model

class OfflineStore
