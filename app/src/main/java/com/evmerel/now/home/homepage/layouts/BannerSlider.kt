/*
 * Renders a looping banner carousel with a page counter overlaid in the bottom corner.
 * BannerSlider imitates an endless loop by giving a HorizontalPager a fixed number of pages and
 * mapping each page to a banner by remainder. At start it jumps to a middle page so the user can
 * swipe either way. Each change of the current banner is stored in shared state, reported through
 * onSlide and shown in the counter that counterText formats. Taps go to the gift or category
 * callback depending on the banner's deep link, and pages whose remainder is 1 show the
 * how-it-works layout instead of an image.
 */
package com.evmerel.now.home.homepage.layouts

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.numberOfDigits
import com.evmerel.now.core.ext.safe
import com.evmerel.now.core.ui.ext.automationTag
import com.evmerel.now.homedomain.banner.BannerModel

@Composable
fun BannerSlider(
    banners: List<BannerModel>?,
    onCategoryClicked: (BannerModel) -> Unit,
    onSendGiftClicked: (BannerModel) -> Unit,
    onHowItWorksClicked: () -> Unit,
    onSlide: (BannerModel) -> Unit,
) {
    // A fixed count of pages, far more than there are banners, so the remainder mapping can repeat
    // the list many times in both directions.
    val pageCount = 200
    val listSize = banners?.size ?: 0
    val pagerState = rememberPagerState(pageCount = { pageCount })
    // Holds the banner index last passed to onSlide and drives the counter. It starts at -1 so the
    // first composed page always counts as a change.
    val lastIndex = remember { mutableIntStateOf(-1) }

    // A single source is shared by every banner's click modifier, and indication is null, so taps
    // show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .semantics {
                testTag = "miniBannerContainer"
                testTagsAsResourceId = true
            }
            .background(EvmerelColors.white)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp)
        ,
        contentAlignment = Alignment.TopStart
    ) {
        // The pager and the initial scroll exist only when banners are present, which keeps the
        // remainder by listSize from ever dividing by zero.
        if (!banners.isNullOrEmpty()) {
            // Providing null removes the overscroll effect at the pager's edges.
            CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(end = 12.dp, start = 12.dp),
                    pageSize = PageSize.Fill,
                    beyondViewportPageCount = 1
                ) { page ->

                    val r = pagerState.currentPage % listSize
                    // This runs in every composed page, but it reads currentPage rather than page,
                    // so onSlide fires once per change of the current banner, not once per visible
                    // page.
                    if (lastIndex.intValue != r) {
                        lastIndex.intValue = r
                        banners?.getOrNull(lastIndex.intValue)?.let { onSlide(it) }
                    }

                    banners?.let {
                        // With 5 banners, page 101 gives 101 % 5 = 1 and shows the how-it-works
                        // layout. With a single banner the remainder is always 0, so this layout
                        // never appears.
                        if (page.rem(it.size) == 1) {
                            //how it work? Layout
                            HowItWorkSliderLayout(onHowItWorksClicked)
                        } else {

                            val listIndex = page.rem(it.size)
                            it.getOrNull(listIndex)?.let { banner ->

                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(banner.imageUrl)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = "title",
                                    modifier = Modifier
                                        .padding(start = 6.dp, end = 6.dp)
                                        .automationTag("miniBanner$page")
                                        .background(ShimmerBrush())
                                        .fillMaxSize()
                                        .clickable(interactionSource = interactionSource, indication = null) {
                                            // Only an exact match of this deep link goes to the
                                            // gift callback; every other banner goes to the
                                            // category callback.
                                            if (banner.deepLink == "evmerel://now/send-gift-package") {
                                                onSendGiftClicked(banner)
                                            } else {
                                                onCategoryClicked(banner)
                                            }

                                        },
                                    contentScale = ContentScale.FillWidth
                                )
                            }
                        }
                    }
                }
            }

            // Runs once, keyed on Unit, and moves to the first page at or after the midpoint whose
            // remainder is 0, so the carousel opens on banner 0. With 3 banners, 100 and 101 are
            // skipped and it lands on 102.
            LaunchedEffect(Unit) {
                val x = pageCount / 2
                var y = x
                while (y % listSize != 0) y++
                pagerState.scrollToPage(y)
            }
        }

        Row(
            modifier = Modifier
                .padding(end = 32.dp, bottom = 16.dp)
                .align(Alignment.BottomEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Shows lastIndex + 1 against the banner count. With no banners the pager is absent,
            // so the counter stays at lastIndex -1 + 1 = 0.
            Text(
                text = counterText(lastIndex.intValue + 1, banners?.size.safe),
                modifier = Modifier
                    .background(EvmerelColors.darker)
                    .padding(
                        8.dp
                    ),
                color = EvmerelColors.white,
                style = EvmerelTypography.p10
            )
        }
    }
}

/**
 * Pads each number with a leading zero when numberOfDigits reports one digit. For 3 and 12 this
 * gives "03 | 12".
 */
private fun counterText(pageNumber: Int, listCount: Int): String {
    return "${
        if (pageNumber.numberOfDigits() == 1) "0$pageNumber" else pageNumber.toString()
    } | ${if (listCount.numberOfDigits() == 1) "0$listCount" else listCount.toString()}"
}

@Preview
@Composable
private fun BannerSliderPreview() {
    // With an empty list the preview shows only the counter over the white background.
    BannerSlider(
        banners = emptyList(),
        onCategoryClicked = {},
        onSendGiftClicked = {},
        onHowItWorksClicked = {},
        onSlide = {}
    )
}
