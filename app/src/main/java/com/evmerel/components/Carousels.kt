/*
 * Exposes four carousel variants through one object, each forwarding its data and test tag to a
 * matching carousel composable; only the default variant also passes an onSlide callback through.
 */
package com.evmerel.components

import androidx.compose.runtime.Composable
import com.evmerel.components.items.carousel.Carousel
import com.evmerel.components.items.carousel.CarouselBitmapData
import com.evmerel.components.items.carousel.CarouselData
import com.evmerel.components.items.carousel.CarouselWithBitmap
import com.evmerel.components.items.carousel.CarouselWithButton
import com.evmerel.components.items.carousel.CarouselWithOuterButton

object Carousels {
    @Composable
    fun Default(
        data: CarouselData,
        testTag: String = "",
        onSlide: (Int) -> Unit,
    ) {
        // onSlide has no default value, so every caller of this variant must supply it.
        Carousel(carouselData = data, tag = testTag, onSlide = onSlide)
    }

    @Composable
    fun WithOuterButtons(data: CarouselData, testTag: String = "") {
        CarouselWithOuterButton(carouselData = data, tag = testTag)
    }

    @Composable
    fun WithButtons(data: CarouselData, testTag: String = "", fullWidth: Boolean = true) {
        CarouselWithButton(carouselData = data, tag = testTag)
    }

    @Composable
    fun Bitmap(data: CarouselBitmapData, testTag: String = "") {
        // Arguments go in by position here, so their order must match the parameter order of
        // CarouselWithBitmap.
        CarouselWithBitmap(data, testTag)
    }
}
