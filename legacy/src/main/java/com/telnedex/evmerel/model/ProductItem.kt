package com.telnedex.evmerel.model

class ProductItem
