/*
 * Holds one portrait product card: price and rate are Price and RateField objects, and the
 * favourite flags default to false.
 */
package com.evmerel.shared.domain.widgetlist.widget

import com.evmerel.local_components.cards.widgets.RateField

/**
 * Price and rate are non-null, so every caller must supply them.
 */
data class WidgetPortraitItem(
    val productId: String?,
    val image: String?,
    val name: String?,
    val detail: String?,
    val isFavButtonVisible: Boolean = false,
    val price: Price,
    val rate: RateField,
    val isFav: Boolean = false,
    val barcode: String?,
    val merchantName : String?
)
