/*
 * Renders a horizontal strip of product thumbnail images and reports a tapped thumbnail's product
 * id through onThumbnailClick. ThumbnailList owns the scroll state, scrolls toward the first
 * selected entry whenever a new list arrives, and hands each entry to ThumbnailItem for drawing. A
 * null or empty list shows five shimmer placeholders instead.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.core.ui.ext.animateScrollAndCentralizeItem
import com.evmerel.now.product.domain.productdetail.ThumbnailImage

@Composable
fun ThumbnailList(
    list: List<ThumbnailImage?>?,
    onThumbnailClick: (Int) -> Unit
) {

    // The same state is passed to LazyRow below, so the effect scrolls the row that is on screen.
    val state = rememberLazyListState()

    // Centers the selected thumbnail when the list changes
    LaunchedEffect(key1 = list) {
        // indexOfFirst checks entries in order, so only the first selected entry counts, and it
        // yields -1 when none is selected; a null entry counts as unselected.
        val index = list?.indexOfFirst {
            it?.isSelected.getSafeFalse()
        }.getSafe()
        // A positive index skips both the -1 case and index 0, which already sits at the row
        // start; a selected entry at index 3 scrolls with index 3.
        if (index>0){
           state.animateScrollAndCentralizeItem(
               index = index,
               scope = this
           )
        }
    }

    LazyRow(
        state = state,
    ) {
        if(!list.isNullOrEmpty()) {
            // Each entry gets a slot, including null entries, which draw nothing.
            items(list.size.getSafe()) { index ->
                val image = list[index]
                if (image != null) {
                    ThumbnailItem(
                        image = image,
                        onThumbnailClick = onThumbnailClick
                    )
                }
            }
        } else {
            // Placeholders have no image url and no product id, so only the shimmer background
            // shows.
            repeat(5) {
                item {
                    ThumbnailItem(
                        image = ThumbnailImage(null, "", false),
                        onThumbnailClick = onThumbnailClick
                    )
                }
            }
        }
    }
}

@Composable
private fun ThumbnailItem(
    modifier: Modifier = Modifier,
    image : ThumbnailImage,
    onThumbnailClick: (Int) -> Unit
) {
    // The caller's modifier goes to the image, not this Box, whose end padding spaces the
    // thumbnails apart.
    Box(modifier = Modifier.padding(end = 8.dp)) {
        // The image loads asynchronously with a crossfade, is cropped into a fixed 68 by 92 dp
        // frame over a shimmer background, and has a 2 dp border when selected.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(image.imageUrl)
                .crossfade(enable = true)
                .build(),
            contentDescription = "",
            modifier = modifier
                .border(
                    width = if (image.isSelected) 2.dp else (-1).dp,
                    color = EvmerelColors.darkest,
                    shape = RoundedCornerShape(1.dp)
                )
                .clickable(onClick = {
                    image.productId.getSafe().let { onThumbnailClick(it) }
                })
                .background(ShimmerBrush())
                .height(92.dp).width(68.dp),
            contentScale = ContentScale.Crop
        )
    }
}
