package com.telnedex.evmerel.model

class AddToFavoriteProductItem
