/*
 * One pin entry with optional x and y coordinates and a linked product card.
 */
package com.evmerel.shared.domain.widgetlist.widget

data class PinItem(
    val x: Float?,
    val y: Float?,
    val product: FindProductCardItem?
)
