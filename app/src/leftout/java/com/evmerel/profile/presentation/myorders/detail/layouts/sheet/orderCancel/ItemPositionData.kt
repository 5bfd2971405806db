package com.evmerel.profile.presentation.myorders.detail.layouts.sheet.orderCancel

/**
 * Measured size and vertical offsets of one item, identified by its index.
 */
internal data class ItemPositionData(
    val index: Int,
    val width: Int,
    val height: Int,
    val topY: Float,
    val centerY: Float,
)
