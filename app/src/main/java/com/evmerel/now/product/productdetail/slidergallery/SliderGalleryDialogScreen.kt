/*
 * Shows a full-screen dark photo gallery with a close icon, a swipeable pager of photos and, when
 * there are at least two photos, a strip of thumbnails below it. The pager state and the thumbnail
 * list state drive each other. Settling on a new page scrolls the strip to centre the matching
 * thumbnail, and tapping a thumbnail jumps the pager to that photo. On first entry the pager jumps
 * to uiState.index wrapped by the photo count. Tapping a large photo passes its URL to
 * onPhotoClick, and the close icon calls onBackClick.
 */
package com.evmerel.now.product.productdetail.slidergallery

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.evmerel.components.items.shimmer.ShimmerBrush
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.now.core.ext.getSafeZero
import com.evmerel.now.core.ui.ext.animateScrollAndCentralizeItem
import com.evmerel.now.product.R
import kotlinx.coroutines.launch

@Composable
fun SliderGalleryDialogScreen(
    uiState: SliderGalleryDialogScreenState,
    onAction: (SliderGalleryDialogScreenAction) -> Unit,
    onPhotoClick: (String) -> Unit,
    onBackClick: () -> Unit
) {
    // Needed because scrollToPage is a suspend call and the thumbnail click handler is not a
    // coroutine.
    val coroutineScope = rememberCoroutineScope()
    Column(
        Modifier
            .background(EvmerelColors.darkest)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, bottom = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // clickable comes before size, so the tap area is exactly the 26dp icon.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CLOSE_LIGHT.id),
                contentDescription = stringResource(R.string.content_description_close_button),
                modifier = Modifier
                    .clickable {
                        onBackClick.invoke()
                    }
                    .size(26.dp),
                tint = EvmerelColors.white
            )
        }
        // This inner Column supplies the weight scope used to split height between the pager and
        // the strip.
        Column {
            val pageCount = uiState.photoList?.size.getSafeZero()
            // A plain local that goes back to 0 on every recomposition; both the thumbnail click
            // and the startup effect add it to their target page.
            var initPage = 0
            val pagerState = rememberPagerState { pageCount }
            // A null list counts as 0 here, but only the non-empty branch below reads this value.
            val realPagerSize = uiState.photoList?.size ?: 0
            // With a null or empty list, nothing is drawn under the close row.
            if (!uiState.photoList.isNullOrEmpty()) {
                // Providing null turns off the overscroll stretch or glow at the first and last
                // photo.
                CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
                    // beyondViewportPageCount = 1 composes one page on each side, so the
                    // neighbouring photos start loading before they are swiped in.
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier
                            .weight(7f)
                            .fillMaxWidth(),
                        pageSize = PageSize.Fill,
                        beyondViewportPageCount = 1
                    ) { page ->
                        uiState.photoList?.let {
                            // The page is mapped to a photo by modulo; with 3 photos, page 2 gives
                            // 2 % 3 = 2. getOrNull skips drawing instead of throwing.
                            val photoUrl = it.getOrNull(page % it.size)
                            photoUrl?.let { secondPhotoUrl ->
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(secondPhotoUrl)
                                        .crossfade(enable = true)
                                        .build(),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .clickable { onPhotoClick.invoke(secondPhotoUrl) }
                                        .background(ShimmerBrush())
                                        .fillMaxSize(),
                                    contentScale = ContentScale.Crop
                                )
                            }
                        }
                    }
                }

                // Created outside the size check so the centring effect below can always reference
                // it, even when no strip is drawn.
                val scrollState = rememberLazyListState()
                // A single photo gets no spacer and no thumbnail strip.
                if (realPagerSize > 1) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // Weights of 7 and 3 give the pager about 70% and the strip about 30% of the
                    // remaining height.
                    LazyRow(
                        modifier = Modifier.weight(3f),
                        state = scrollState,
                        contentPadding = PaddingValues(start = 12.dp)
                    ) {
                        uiState.photoList?.let { list ->
                            list.forEachIndexed { index, photoUrl ->
                                item {
                                    // The highlight follows the pager. With 4 photos and
                                    // currentPage 2, 2 % 4 = 2, so the third thumbnail gets the
                                    // border.
                                    ThumbnailItem(
                                        url = photoUrl,
                                        page = pagerState.currentPage,
                                        selected = index == pagerState.currentPage % uiState.photoList.size,
                                        onClick = {
                                            if (it != null) {
                                                // The pager jumps to initPage + index without
                                                // animating; with initPage 0, tapping thumbnail 3
                                                // opens page 3.
                                                coroutineScope.launch {
                                                    pagerState.scrollToPage(
                                                        page = initPage + index,
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }

                // Keyed on currentPage, so each page change cancels any running centring scroll
                // and starts a new one for index currentPage % size.
                LaunchedEffect(pagerState.currentPage) {
                    uiState.photoList?.let {
                        scrollState.animateScrollAndCentralizeItem(
                            index = pagerState.currentPage % it.size,
                            scope = this
                        )
                    }
                }

                /*
                 * Aligns the initial page to the start of the photo list and scrolls the pager to
                 * the tapped photo from there
                 */
                LaunchedEffect(Unit) {
                    // realPagerSize is at least 1 inside this branch, so the modulo never divides
                    // by zero. Starting from 0, the condition is already false and the pager goes
                    // to the tapped photo's page.
                    while (initPage % realPagerSize != 0) {
                        initPage++
                    }
                    // Runs once when this branch first enters composition. With 3 photos and
                    // uiState.index 5, the pager opens on page 5 % 3 = 2.
                    pagerState.scrollToPage(initPage + uiState.index % realPagerSize)
                }
            }
        }
    }
}

/**
 * Draws one 120dp-wide thumbnail with a shimmer behind it while the image loads. It adds a border
 * when selected and passes page back through onClick when tapped.
 */
@Composable
private fun ThumbnailItem(url: String, page: Int?, selected: Boolean, onClick: (Int?) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(url).crossfade(enable = true).build(),
            contentDescription = "",
            modifier = Modifier
                .clickable { onClick.invoke(page) }
                .background(ShimmerBrush())
                .width(120.dp)
                .then(
                    if (selected) {
                        // The border is applied after the fixed width, so it is drawn inside the
                        // 120dp thumbnail bounds.
                        Modifier.border(
                            BorderStroke(3.dp, EvmerelColors.veryPeri)
                        )
                    } else {
                        Modifier
                    }
                ),
            contentScale = ContentScale.Fit
        )
        // The gap sits inside each item, so the last thumbnail also has 12dp of trailing space.
        Spacer(
            modifier = Modifier.width(12.dp)
        )
    }
}
