/*
 * Pairs an item's id with the image URL used to display it.
 */
package com.telnedex.evmerel.ui.checkoutSuccess

data class NonReviewedItem(
    val id: String,
    val imageUrl: String,
)
