package com.evmerel.ui.custom

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * A horizontal pager that simulates infinite scrolling by repeating a finite list of content.
 *
 * This composable wraps a [HorizontalPager] and maps a large number of virtual pages to a smaller
 * actual list of [listSize]. The user can scroll endlessly in either direction as pages wrap
 * around the list using modulo logic.
 *
 * @param modifier Modifier for styling and layout.
 * @param listSize Number of actual items in the content list.
 * @param initIndex Initial index to start from within the list.
 * @param maxPage Number of virtual pages; simulates infinite scroll.
 * @param userScrollEnabled Whether user scroll is enabled.
 * @param onPageIndexChanged Callback triggered with current page index when page changes.
 * @param changePage Function to programmatically change page index.
 * @param pageContent A composable function providing the content for each page.
 */
@Composable
fun InfiniteHorizontalPager(
    modifier: Modifier,
    listSize: Int,
    initIndex: Int = 0,
    maxPage: Int = 200,
    userScrollEnabled: Boolean = true,
    onPageIndexChanged: (Int) -> Unit,
    changePage: (((Int) -> Unit) -> Unit),
    pageContent: @Composable PagerScope.(page: Int, pageIndex: Int) -> Unit
) {
    // An empty list renders nothing; this also keeps the modulo below from dividing by zero.
    if (listSize == 0) return
    require(initIndex in 0..<listSize) { "initIndex must be in range [0, ${listSize - 1}]" }
    require(maxPage > 0) { "maxPage must be positive, got $maxPage" }

    val pagerState = rememberPagerState(
        pageCount = { maxPage },
    )
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(pagerState, listSize) {
        changePage { index ->
            val currentPage = pagerState.currentPage
            val currentPageIndex = currentPage % listSize
            // Moves relative to the current cycle, so the jump stays near the current page. At
            // page 101 with listSize 3, index 0 gives page 99.
            val offset = index - currentPageIndex
            val newPage = currentPage + offset
            // scrollToPage suspends, but the callback is not called from a coroutine.
            coroutineScope.launch {
                pagerState.scrollToPage(newPage)
            }
        }
    }

    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier,
            contentPadding = PaddingValues(0.dp),
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 1,
            pageSpacing = 0.dp,
            userScrollEnabled = userScrollEnabled,
        ) { page -> pageContent(page, page % listSize) }
    }

    // On first composition this reports 0 before the centering scroll runs.
    LaunchedEffect(pagerState.currentPage) {
        onPageIndexChanged(pagerState.currentPage % listSize)
    }

    LaunchedEffect(Unit) {
        // Rounds half of maxPage down to a multiple of listSize, so this page maps to list index 0
        // and there is room to scroll both ways. With maxPage 200 and listSize 3, it is 99, and
        // initIndex 2 starts at page 101.
        val virtualCenterPage = (maxPage / 2) / listSize * listSize
        pagerState.scrollToPage(virtualCenterPage + (initIndex % listSize))
    }
}
