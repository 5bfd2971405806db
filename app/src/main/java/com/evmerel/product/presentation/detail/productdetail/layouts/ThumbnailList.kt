/*
 * Shows a product's thumbnail images in a horizontal scrolling row and reports clicks by product
 * id. ThumbnailList owns the scroll state, scrolls the selected thumbnail toward the centre
 * whenever the list changes, and renders each entry through ThumbnailItem. When the list is null
 * or empty it shows five placeholder items instead. ThumbnailItem loads the image with Coil over a
 * shimmer background and marks the selected entry with a thicker, primary-coloured border.
 */
package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import com.evmerel.product.presentation.testidentifiers.EvmerelProductTestTags
import com.evmerel.shared.domain.product.detail.ThumbnailImage
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.animateScrollAndCentralizeItem
import com.evmerel.ui.ext.safeClickable

@Composable
fun ThumbnailList(list: List<ThumbnailImage>?, onThumbnailClick: (productId: Int) -> Unit) {
    // Remembered so the scroll position survives recomposition and can be driven from the effect
    // below.
    val listState = rememberLazyListState()
    // Bring the selected thumbnail into the centre of the row
    LaunchedEffect(list) {
        // indexOfFirst gives -1 when no entry is selected, and null entries count as unselected.
        val selectedIndex = list?.indexOfFirst {
            it?.isSelected.getSafeFalse()
        }
        val index = selectedIndex.getSafe()
        // Index 0 is already at the start of the row, so only a later selection needs the scroll;
        // -1 is skipped by the same check.
        if (index > 0) listState.animateScrollAndCentralizeItem(index)
    }
    LazyRow(
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Placeholder thumbnails while there is nothing to show
        if (list.isNullOrEmpty())
            // Each placeholder still gets its position as index, so it carries the same automation
            // tag as a real item in that slot.
            repeat(5) {
                item {
                    ThumbnailItem(
                        image = ThumbnailImage(null, "", false, ""),
                        onClick = onThumbnailClick,
                        index = it,
                    )
                }
            } else items(list.size) {
            // A null entry keeps its slot but emits nothing, so the items after it keep their
            // indexes and tags.
            list[it]?.apply {
                ThumbnailItem(
                    image = this,
                    onClick = onThumbnailClick,
                    index = it
                )
            }
        }
    }
}

/**
 * The default index of -1 leaves the image without an automation tag.
 */
@Composable
private fun ThumbnailItem(
    modifier: Modifier = Modifier,
    image: ThumbnailImage,
    onClick: (productId: Int) -> Unit,
    index: Int = -1
) {
    // The modifier parameter goes to the image rather than this box, so a caller's modifiers sit
    // inside the end padding.
    Box(modifier = Modifier.padding(end = 8.dp)) {
        // The shimmer background is drawn under the image, so it shows until the crossfaded image
        // loads, or stays if loading fails.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = "",
            contentScale = ContentScale.Crop,
            modifier = modifier
                .then(
                    if (index < 0) Modifier else Modifier.automationTag(
                        EvmerelProductTestTags.ProductDetail.imageSliderItem(
                            index
                        )
                    )
                )
                .border(
                    if (image.isSelected) 2.dp else 1.dp,
                    if (image.isSelected)
                        EvmerelComponent.foregroundDefaultColors.primary
                    else EvmerelColors.lighter,
                    shape = RectangleShape
                )
                .safeClickable {
                    // getSafe turns the nullable product id into the Int the click callback takes.
                    onClick(image.productId.getSafe())
                }
                .background(ShimmerBrush())
                .height(92.dp)
                .width(68.dp)
        )
    }
}
