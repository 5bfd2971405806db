/*
 * Renders an image carousel in which each page maps its index onto data.imageList by modulo. The
 * page loads that entry through the caller's imageLoader with crossfade and a placeholder, then
 * stretches it to fill the page. Paging state comes from pagerState, while data supplies the
 * height, the images and the click callback, which receives the wrapped position.
 */
package com.evmerel.components.items.carousel

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

/**
 * A Composable that displays a content of carousel.
 *
 * @param data The carousel data.
 * @param pagerState The pager state.
 * @param context The context of the app.
 * @param testTagSuffix The suffix of the test tag.
 * @param imageLoader The image loader for the carousel.
 */
@Composable
internal fun CarouselWithButtonPagerContent(
    data: CarouselData,
    pagerState: PagerState,
    context: Context,
    testTagSuffix: String,
    imageLoader: ImageLoader
) {
    // Width fills the parent and height is fixed by data. No content padding or page spacing is
    // set, so one page fills the view.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(data.height)
    )
    { index: Int ->
        if (data.imageList.isNotEmpty()) {
            // The emptiness check avoids a modulo by zero. With 2 images, page 5 maps to 5 % 2 =
            // 1.
            val nullableImage =
                data.imageList.getOrNull(index % data.imageList.size)

            nullableImage?.let { image ->
                val requestImageBuilder = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build()

                val contentScale = ContentScale.FillBounds

                // The tag uses the wrapped position, so repeated pages showing the same image
                // carry the same tag.
                val modifier = Modifier.automationTag(
                    tag = TestTags.Carousel.item(
                        suffix = testTagSuffix,
                        index = index % data.imageList.size
                    )
                )
                    .fillMaxSize()
                    .clickable(
                        onClick = remember(data, index) {
                            {
                                // The lambda is remembered per data and index, so recompositions
                                // reuse it instead of allocating a new one.
                                data.onClick(index % data.imageList.size)
                            }
                        }
                    )

                // The caller's imageLoader is always used here, with no remote flag check.
                AsyncImage(
                    model = requestImageBuilder,
                    contentDescription = "",
                    imageLoader = imageLoader,
                    modifier = modifier,
                    contentScale = contentScale
                )
            }
        }
    }
}
