package com.evmerel.components.items.carousel

import android.graphics.Bitmap
import androidx.compose.ui.unit.Dp

/**
 * A carousel of remote images: their addresses, its height, the page indicator, and the callbacks
 * for a page change (onSlide) and a tap (onClick), both with the image's position in the list.
 */
data class CarouselData(
    val imageList: List<String>,
    val height: Dp,
    val indicatorData: IndicatorData,
    val onSlide: (Int) -> Unit = {},
    val onClick: (Int) -> Unit = {},
)

/** A carousel of images already in memory; onPageChanged gets the shown image's position. */
data class CarouselBitmapData(
    val bitmaps: List<Bitmap>,
    val height: Dp,
    val indicatorData: IndicatorData,
    val onPageChanged: (Int) -> Unit = {},
    val onClick: (Int) -> Unit = {},
) {
    val imageList: List<Bitmap>
        get() = bitmaps
}
