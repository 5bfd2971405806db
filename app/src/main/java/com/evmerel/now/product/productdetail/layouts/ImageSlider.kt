/*
 * Shows a product's images in a 512dp box with a shimmer background. When the list is non-empty,
 * it shows an InfiniteHorizontalPager of cropped remote images. Clicking an image reports the
 * pager index along with the whole list. The pager hands its PagerState back through a callback
 * into a local variable, which the page indicator then reads. Swiping and the indicator need more
 * than one image, and a fast-delivery badge can be overlaid at the bottom start.
 */
package com.evmerel.now.product.productdetail.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.evmerel.now.product.R
import com.evmerel.now.product.productdetail.SliderGalleryItem

@Composable
fun ImageSlider(
    images: List<String>?,
    onSliderItemClicked: (Int, SliderGalleryItem) -> Unit,
    isFastDelivery: Boolean?
) {
    // Null images count as zero, so the slider is disabled for null, empty or single-image lists;
    // for example, one image gives itemCount 1, so swiping is off and no indicator is drawn.
    val itemCount = images?.size ?: 0
    val isSliderEnabled = itemCount > 1

    Box(
        modifier = Modifier
            .background(ShimmerBrush())
            .fillMaxWidth()
            .height(512.dp)
    ) {
        // This is a plain local rather than remembered state; it holds a value only if the pager's
        // callback has assigned it by the time the indicator block runs, and otherwise the let
        // there skips the indicator.
        var pagerState: PagerState? = null
        if (!images.isNullOrEmpty()) {
            InfiniteHorizontalPager(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .height(512.dp),
                listSize = getSafe(images?.size),
                userScrollEnabled = isSliderEnabled,
                pagerState = { pagerState = it }
            ) { index, currentIndex ->
                val item = images?.getOrNull(currentIndex)
                // The image is looked up by currentIndex through getOrNull, so a position outside
                // the list draws nothing instead of throwing, while the click handler below
                // reports the other pager value, index.
                if (item != null) {
                    Column {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(item)
                                .crossfade(true)
                                .build(),
                            contentDescription = "",
                            modifier = Modifier
                                .clickable {
                                    // The full image list is wrapped in SliderGalleryItem, so the
                                    // receiver gets every URL rather than just the clicked one,
                                    // with index marking the selection.
                                    onSliderItemClicked.invoke(
                                        index,
                                        SliderGalleryItem(list = images)
                                    )
                                }
                                .background(ShimmerBrush())
                                .fillMaxWidth()
                                .weight(1f)
                                .height(512.dp)
                                .offset(y = 4.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
            if (isSliderEnabled) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    pagerState?.let {
                        SliderIndicator(itemCount, it)
                    }
                }
            }
            // The badge, like the indicator, lives inside the non-empty branch, so with null or
            // empty images only the shimmer box is drawn; the -50dp offset lifts it up from the
            // bottom-start corner.
            if (getSafeFalse(isFastDelivery)) {
                SliderBadge(
                    modifier =
                        Modifier
                            .align(Alignment.BottomStart)
                            .offset(y = (-50).dp)
                )
            }
        }
    }
}


/**
 * Draws one segment per image and is only called when itemCount exceeds one, so the modulo below
 * never divides by zero.
 */
@Composable
private fun SliderIndicator(
    itemCount: Int,
    pagerState: PagerState
) {
    Row(
        modifier = Modifier
            .height(2.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        repeat(itemCount) {
            // Taking currentPage modulo itemCount maps the endless pager page onto a list
            // position; for example, with 3 images, page 7 gives 7 % 3 = 1, so the second segment
            // is darkest and the others are white at 70% alpha.
            val color = if (pagerState.currentPage % itemCount == it)
                EvmerelColors.darkest
            else EvmerelColors.white.copy(alpha = 0.7f)
            Spacer(
                modifier = Modifier
                    .background(color)
                    .size(50.dp)
            )
        }
    }
}

@Composable
private fun SliderBadge(modifier: Modifier) {
    Box(
        modifier = modifier.padding(
            end = 3.dp,
            bottom = 3.dp,
        )
    ) {
        // Offset copy drawn underneath to fake a bold text
        Column(
            modifier =
                Modifier
                    .background(EvmerelColors.darkest)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .offset(1.dp, 1.dp)
        ) {
            Text(
                text = stringResource(R.string.text_fast_delivery),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5,
            )
        }
        // Box stacks children in declaration order, so this lightest-background copy is drawn on
        // top of the darker one above.
        Column(
            modifier =
                Modifier
                    .background(EvmerelColors.lightest)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
        ) {
            Text(
                text = stringResource(R.string.text_fast_delivery),
                color = EvmerelColors.darkest,
                style = EvmerelTypography.h5,
            )
        }
    }
}
