package com.evmerel.product.presentation.detail.productdetail.howtowear

import androidx.compose.runtime.Composable
import com.evmerel.local_components.gallery.StyleSuggestionsModal
import com.evmerel.shared.domain.product.detail.SliderItem

/**
 * The images of the chosen style suggestion as pages with arrows (StyleSuggestionsModal); a tap
 * opens the gallery at the tapped image.
 */
@Composable
fun StyleSuggestionsSlider(
    imageList: List<SliderItem>,
    navigateToSliderGallery: (Int, List<SliderItem>) -> Unit,
) {
    StyleSuggestionsModal(
        images = imageList.map { it.url },
        onImageClick = { index -> navigateToSliderGallery(index, imageList) },
        testTagSuffix = "how-to-wear"
    )
}
