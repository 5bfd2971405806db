/*
 * Shows the carousel images as pages of a horizontal pager whose height comes from the data and
 * which has 60dp horizontal padding. Each page number is mapped onto the image list by modulo, so
 * page numbers past the end of the list wrap back to its start. Each image loads asynchronously
 * through the supplied loader, crossfades in over a placeholder and gets a test tag built from the
 * suffix and the wrapped index. The pager state is passed in, so other code can scroll the same
 * pager.
 */
package com.evmerel.components.items.carousel

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.R
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.utils.automationTag

internal class CarouselWithOuterButtonContent(
    private val data: CarouselData,
    private val pagerState: PagerState,
    private val context: Context,
    private val testTagSuffix: String,
    private val imageLoader: ImageLoader,
) {
    @Composable
    operator fun invoke() {
        HorizontalPager(
            state = pagerState,
            Modifier
                .fillMaxWidth()
                .height(data.height)
                .padding(horizontal = 60.dp),
        ) { page ->
            if (data.imageList.isNotEmpty()) {
                // Modulo wraps any page into the list: with three images, page 7 shows image 1.
                data.imageList.getOrNull(page % data.imageList.size)?.let { item ->
                    val request = ImageRequest.Builder(context)
                        .data(item)
                        .crossfade(true)
                        .placeholder(R.drawable.image_placeholder)
                        .build()
                    // The empty contentDescription gives no text for accessibility, and FillBounds
                    // stretches each image to the page size without keeping its aspect ratio.
                    AsyncImage(
                        model = request,
                        contentDescription = "",
                        imageLoader = imageLoader,
                        modifier = Modifier
                            .automationTag(
                                TestTags.Carousel.item(
                                    testTagSuffix,
                                    page % data.imageList.size,
                                )
                            )
                            .fillMaxSize()
                            .clickable(onClick = remember(data, page) {
                                {
                                    // The click lambda is remembered per data and page, so it is
                                    // rebuilt only when one of these changes. It reports the
                                    // wrapped image index, not the raw page.
                                    data.onClick
                                        .invoke(page % data.imageList.size)
                                }
                            }),
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }
        }
    }
}
