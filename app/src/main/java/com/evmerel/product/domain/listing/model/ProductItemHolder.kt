/*
 * Wraps a shared product item with listing-only extras: color options, merchant, barcode and event
 * info.
 */
package com.evmerel.product.domain.listing.model

import com.evmerel.shared.domain.product.ProductItemUI

data class ProductItemHolder(
    val productItem: ProductItemUI,
    val colorList: List<ColorItem>?,
    val merchant: String?,
    val merchantId: String?,
    val barcode: String?,
    val eventInfo: EventInfo?
)
