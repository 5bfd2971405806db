/*
 * Builds the carousel from a pager whose state is sized by the banner list; a LaunchedEffect keyed
 * on the current page reports the shown banner, and each page is an AsyncImage with a crossfade
 * over a ShimmerBrush background.
 */
package com.evmerel.now.home.homepage.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.homedomain.banner.BannerModel

/**
 * The home carousel over the map: one banner image per page. A tap hands the banner to onClick,
 * and each page that becomes current is reported once through onSlide. No banners, no carousel.
 */
@Composable
fun ImageSlider(
    banners: List<BannerModel>?,
    onClick: (BannerModel) -> Unit,
    onSlide: (BannerModel) -> Unit
) {
    if (banners.isNullOrEmpty()) return
    // The count is a lambda over banners.size, so three banners give pages 0 to 2.
    val pagerState = rememberPagerState(pageCount = { banners.size })
    // Keys on page and list restart the effect when either changes, so page 0 is reported on first
    // show and again after a new list arrives.
    LaunchedEffect(pagerState.currentPage, banners) {
        // For an index past the end of the list, getOrNull skips reporting instead of throwing.
        banners.getOrNull(pagerState.currentPage)?.let(onSlide)
    }
    HorizontalPager(
        state = pagerState,
        modifier = Modifier
            .fillMaxWidth()
            .height(160.dp),
        contentPadding = PaddingValues(horizontal = 16.dp)
    ) { page ->
        val banner = banners.getOrNull(page)
        // Padding comes before clickable, so the 4dp gap around each image is not part of its
        // touch area.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(banner?.imageUrl)
                .crossfade(true)
                .build(),
            contentDescription = banner?.title,
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .automationTag("carouselBanner$page")
                .background(ShimmerBrush())
                .fillMaxWidth()
                .clickable { banner?.let(onClick) },
            contentScale = ContentScale.FillWidth
        )
    }
}
