/*
 * Renders a horizontally swiping image carousel. Each pager page maps its page index onto
 * data.imageList by modulo, builds a Coil request with crossfade and a placeholder, and draws the
 * result stretched to fill the page. The page count and current page come from the caller's
 * pagerState, while data supplies the height, the images and the click callback. A remote config
 * flag decides whether the caller's imageLoader is used.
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
import com.evmerel.components.EvmerelRemoteConfigs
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
internal fun CarouselPagerContent(
    data: CarouselData,
    pagerState: PagerState,
    context: Context,
    testTagSuffix: String,
    imageLoader: ImageLoader
) {
    // Width fills the parent and height comes from data. The number of pages is held by
    // pagerState, not taken from the list size.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(data.height)
    ) { index: Int ->
        if (data.imageList.isNotEmpty()) {
            // The emptiness check above is required because Int modulo by zero throws
            // ArithmeticException. With 3 images, page 7 maps to 7 % 3 = 1, so the carousel
            // repeats the list when the pager has more pages than images.
            val nullableImage =
                data.imageList.getOrNull(index % data.imageList.size)

            nullableImage?.let { image ->
                val requestImageBuilder = ImageRequest.Builder(context)
                    .data(image)
                    .crossfade(true)
                    .placeholder(R.drawable.image_placeholder)
                    .build()

                // FillBounds stretches the image to the page on both axes without keeping its
                // aspect ratio.
                val contentScale = ContentScale.FillBounds

                // The tag and the click both use the wrapped position, so pages 1 and 4 of a
                // 3-image list share one tag and both report position 1 to data.onClick.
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
                                // Because remember is keyed on data and index, the same lambda is
                                // kept across recompositions and rebuilt only when either changes.
                                data.onClick(index % data.imageList.size)
                            }
                        }
                    )

                // The passed imageLoader is used only when this flag is on. Otherwise the overload
                // without it runs, and the caller's loader is ignored.
                if (EvmerelRemoteConfigs.gifLoaderEnabled) {
                    AsyncImage(
                        model = requestImageBuilder,
                        contentDescription = "",
                        imageLoader = imageLoader,
                        modifier = modifier,
                        contentScale = contentScale
                    )
                } else {
                    AsyncImage(
                        model = requestImageBuilder,
                        contentDescription = "",
                        modifier = modifier,
                        contentScale = contentScale
                    )
                }
            }
        }
    }
}
