/*
 * Turns domain slider and badge items into gallery items and shows them in the shared gallery
 * component. Each image or video item keeps only its url, and each badge keeps only its name.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.runtime.Composable

import com.evmerel.local_components.LocalComponents
import com.evmerel.local_components.gallery.items.GalleryBadgeItem
import com.evmerel.local_components.gallery.items.GalleryItem
import com.evmerel.shared.domain.product.detail.BadgeItem
import com.evmerel.shared.domain.product.detail.SliderItem

@Composable
fun ProductSlider(
    sliderList: List<SliderItem>, badgeList: List<BadgeItem>,
    onSliderItemClicked: (activeItemIndex: Int, sliderList: List<SliderItem>) -> Unit
) {
    val mappedSliders = sliderList.map {
        when (it) {
            is SliderItem.SliderImageItem -> GalleryItem.GalleryImageItem(it.url)
            is SliderItem.SliderVideoItem -> GalleryItem.GalleryVideoItem(it.url)
        }
    }
    val mappedBadges = badgeList.map { it -> GalleryBadgeItem(it.badgeName) }

    // The index is passed back with the original domain list, not the mapped gallery list, so the
    // caller can look up the SliderItem at that index.
    LocalComponents.Gallery(
        mappedSliders,
        mappedBadges,
        title = "product-detail-image-slider",
        onSliderItemClicked = { activeIndex, _ ->
            onSliderItemClicked.invoke(activeIndex, sliderList)
        }
    )
}
