/*
 * Display values for one purchased item; only newPrice is required, and every other field may be
 * null.
 */
package com.telnedex.evmerel.now.ui.checkout

data class PurchasedItem(
    val brand: String?,
    val productName: String?,
    val shipmentDate: String?,
    val attribute: String?,
    val oldPrice: String?,
    val isOldPriceVisible: Boolean?,
    val newPrice: String,
    val pictureUrl: String?,
)
