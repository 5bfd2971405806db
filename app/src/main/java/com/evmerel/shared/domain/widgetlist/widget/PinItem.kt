package com.evmerel.shared.domain.widgetlist.widget

import com.evmerel.local_components.cards.product.other.FindProductCardItem

/**
 * x, y and product are each nullable; nothing here requires them together.
 */
data class PinItem(
    val x: Float?,
    val y: Float?,
    val product: FindProductCardItem?
)
