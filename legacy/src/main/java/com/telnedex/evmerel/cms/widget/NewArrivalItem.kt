/*
 * Holds the data for one new-arrival product; only isFavorited is var, so it can change in place.
 */
package com.telnedex.evmerel.cms.widget

data class NewArrivalItem(
    val id: String,
    val photoUrl: String?,
    var isFavorited: Boolean,
    val brandName: String,
    val productName: String,
    val strikeThroughText: String?,
    val discountPercent: Int?,
    val newPrice: String?,
    val url: String?,
    val showFavorites: Boolean
)
