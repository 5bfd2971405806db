package com.telnedex.evmerel.model

class OfferItem
