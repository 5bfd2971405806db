package com.evmerel.local_components.cmswidget

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/** Pages on each side of the start page, so the pager can be swiped either way for a long time. */
private const val VIRTUAL_PAGE_COUNT = 10_000

/**
 * A horizontal pager that wraps around: when scrolling is on, it pages through a long run of
 * virtual pages that repeat the pageCount real ones, starting in the middle so both directions
 * work. content gets the real index twice (as index and page); onResult hands the pager state to
 * the caller, which reads currentPage modulo pageCount.
 */
@Composable
fun WidgetInfiniteHorizontalPager(
    modifier: Modifier = Modifier,
    pageCount: Int,
    isScrollEnabled: Boolean,
    onResult: (PagerState) -> Unit = {},
    content: @Composable (index: Int, page: Int) -> Unit,
) {
    val infinite = isScrollEnabled && pageCount > 1
    val virtualCount = if (infinite) VIRTUAL_PAGE_COUNT * pageCount else pageCount
    val pagerState = rememberPagerState(
        initialPage = if (infinite) virtualCount / 2 - (virtualCount / 2) % pageCount else 0,
        pageCount = { virtualCount }
    )
    LaunchedEffect(pagerState.currentPage) { onResult(pagerState) }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        userScrollEnabled = isScrollEnabled,
    ) { virtualPage ->
        val real = if (pageCount > 0) virtualPage % pageCount else 0
        content(real, real)
    }
}
