package com.evmerel.local_components.cmswidget.widget11

import com.evmerel.local_components.cards.product.other.FindProductCardItem

/** The images of a pin widget, one page each. */
data class PinWidgetData(
    val items: List<Pin>,
)

/** One image of a pin widget with the pins drawn on it. */
data class Pin(
    val image: String,
    val pins: List<PinItem>?,
)

/** A pin at (x, y) dp from the image's top-left corner, and the product it opens. */
data class PinItem(
    val x: Int,
    val y: Int,
    val item: FindProductCardItem,
) {
    val product: FindProductCardItem
        get() = item
}
