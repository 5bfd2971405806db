/*
 * Renders an image carousel like the plain variant, but with content padding and spacing between
 * pages so that neighbouring pages can show at the edges. Each page wraps its index onto
 * data.imageList by modulo, builds a Coil request with crossfade and a placeholder, and draws it
 * stretched to the page with the caller's imageLoader. The pager's page count and position live in
 * pagerState, while data supplies the height, the images and the click callback.
 */
package com.evmerel.components.items.carousel

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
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
 * @param paddingValues The content padding of the pager.
 * @param pageSpacing The spacing between pages.
 * @param context The context of the app.
 * @param testTagSuffix The suffix of the test tag.
 * @param imageLoader The image loader for the carousel.
 */
@Composable
internal fun CarouselWithBitmapPagerContent(
    data: CarouselBitmapData,
    pagerState: PagerState,
    paddingValues: PaddingValues,
    pageSpacing: Dp,
    context: Context,
    testTagSuffix: String,
    imageLoader: ImageLoader,
) {
    // paddingValues insets the pages inside the pager and pageSpacing adds a gap between them.
    // Both are passed straight through unchanged.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(data.height),
        contentPadding = paddingValues,
        pageSpacing = pageSpacing
    ) { index: Int ->
        if (data.imageList.isNotEmpty()) {
            // The list is checked for emptiness first, since modulo by zero throws. With 4 images,
            // page 9 becomes 9 % 4 = 1, so the list repeats when there are more pages than images.
            val nullableImage =
                data.imageList.getOrNull(index % data.imageList.size)

            nullableImage?.let { image ->
                val requestImageBuilder = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build()

                val contentScale = ContentScale.FillBounds

                // The tag and the click share the wrapped position. Because remember is keyed on
                // data and index, each page keeps one click lambda until either of them changes.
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
                                data.onClick(index % data.imageList.size)
                            }
                        }
                    )

                // Unlike the plain carousel, no remote flag is checked here, so the supplied
                // imageLoader is always used.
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
