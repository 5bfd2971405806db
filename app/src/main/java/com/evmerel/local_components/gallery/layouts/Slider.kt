/*
 * Shows gallery items in a full-width, fixed-height looping pager, drawing each page as an image
 * or a video according to the item's type. The pager state holds a fixed page count, and the real
 * item count goes to InfinitePager, which hands each page the item index to render. The progress
 * and scroll indicators appear only when there is more than one item.
 */
package com.evmerel.local_components.gallery.layouts

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.product.InfinitePager
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag
import com.evmerel.local_components.gallery.items.GalleryItem

@Composable
fun Slider(
    onSliderItemClicked: (Int, List<GalleryItem>) -> Unit,
    sliderList: List<GalleryItem>,
    testTagSuffix: String = "",
) {
    val numberOfSliderItems: Int = sliderList.size
    // The pager is given 200 pages whatever the list size. The number of items reaches
    // InfinitePager separately, through numberOfChildren.
    val pagerState = rememberPagerState(pageCount = {
        200.coerceAtLeast(1) // Infinity
    })

    InfinitePager(
        modifier = Modifier
            .fillMaxWidth()
            .height(512.dp)
            .automationTag(TestTags.Gallery.slider(testTagSuffix)),
        pagerState = pagerState,
        numberOfChildren = numberOfSliderItems,
        showScrollIndicator = numberOfSliderItems > 1,
        indicator = if (numberOfSliderItems > 1){
            {state, count -> SliderIndicator(count, state, testTagSuffix) }
        } else null
    ){ pageCount, index ->
        when (sliderList[index]) {
            is GalleryItem.GalleryImageItem -> {
                // Clicks report the tapped index together with the whole list, so the caller can
                // open the gallery at that item.
                ProductImage(
                    sliderList[index],
                    onSliderItemClicked = {
                        onSliderItemClicked(index, sliderList)
                    },
                    index = index,
                    testTag = testTagSuffix
                )
            }

            is GalleryItem.GalleryVideoItem -> {
                // A video is visible only while the pager's current page equals the page number
                // passed to the content lambda. Videos on every other page get false.
                ProductVideo(
                    videoUrl = (sliderList[index] as GalleryItem.GalleryVideoItem).videoUrl,
                    thumbnailUrl = (sliderList[index] as GalleryItem.GalleryVideoItem).previewImageUrl,
                    isVisible = pagerState.currentPage == pageCount,
                    index = index,
                    id = testTagSuffix
                )
            }
        }

    }
}
