/*
 * Renders a product gallery as a full-width box tagged for automation, holding the Slider with the
 * badge list over it. Slider clicks pass through to the caller. With no slider items the box stays
 * empty.
 */
package com.evmerel.local_components.gallery

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.gallery.items.BadgePosition
import com.evmerel.local_components.gallery.items.GalleryBadgeItem
import com.evmerel.local_components.gallery.items.GalleryItem
import com.evmerel.local_components.gallery.layouts.LeftBottomBadgeList
import com.evmerel.local_components.gallery.layouts.Slider

@Composable
fun ProductSlider(
    sliderList: List<GalleryItem>,
    badgeList: List<GalleryBadgeItem>,
    position: BadgePosition? = BadgePosition.LEFT_BOTTOM,
    tag: String = "",
    onSliderItemClicked: (startIndex: Int, urls: List<GalleryItem>) -> Unit
) {
    Box(
        modifier = Modifier
            .automationTag(tag = TestTags.Gallery.container(tag))
            .fillMaxWidth()
            .then(if (sliderList.isEmpty()) Modifier.height(512.dp) else Modifier),
        contentAlignment = Alignment.TopStart
    ) {
        if (sliderList.isNotEmpty()) {
            Slider(onSliderItemClicked, sliderList, tag)
            // This is drawn after the slider, so it sits above it in the Box. A null position
            // falls back to LEFT_BOTTOM.
            LeftBottomBadgeList(badgeList, position ?: BadgePosition.LEFT_BOTTOM, tag)
        }
    }
}
