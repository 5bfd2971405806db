package com.telnedex.evmerel.model

/**
 * A product the user added to the favourites in this run, with when and at which price.
 */
data class AddToFavoriteProductItem(
    val productId: Int,
    val addedTime: String,
    val price: Double,
    val productName: String,
    val categoryName: String
)
