package com.telnedex.evmerel.model

class BasketProduct
