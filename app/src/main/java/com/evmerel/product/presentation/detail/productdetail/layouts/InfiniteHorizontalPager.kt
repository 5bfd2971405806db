package com.evmerel.product.presentation.detail.productdetail.layouts

import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.evmerel.ui.ext.automationTag

@Composable
@Deprecated("Use InfiniteHorizontalPager in core")
fun InfiniteHorizontalPager(
    modifier: Modifier,
    listSize: Int,
    pageCount: Int = 200,
    userScrollEnabled: Boolean = true,
    pagerState: (PagerState) -> Unit,
    pageContent: @Composable PagerScope.(page: Int, pageInList: Int) -> Unit,
    tag: String = "",
) {
    val state =
        rememberPagerState(
            initialPage = 0,
            initialPageOffsetFraction = 0F,
        ) {
            pageCount
        }
    // This runs on every recomposition, not just once.
    pagerState.invoke(state)

    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // Each page maps to a list item through page % listSize, so listSize must be above zero.
        HorizontalPager(
            state = state,
            modifier = modifier.then(if (tag.isNotEmpty()) Modifier.automationTag(tag) else Modifier),
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 1,
            pageSpacing = 0.dp,
            userScrollEnabled = userScrollEnabled,
        ) { page ->
            pageContent(page, page % listSize)
        }
    }

    // The Unit key means this runs once, when first composed.
    LaunchedEffect(Unit) {
        // Start near the middle, on a page that maps to the first list item
        var teenPageIndex = pageCount / 2
        // Rounds up to the next multiple of listSize, so with pageCount 200 and listSize 3, page
        // 100 becomes 102, which shows item 0.
        while (teenPageIndex % listSize != 0) {
            teenPageIndex++
        }
        state.scrollToPage(teenPageIndex)
    }
}

/** Pages a wrapping pager holds per list item, so it can be swiped far in both directions. */
private const val WRAP_ROUNDS = 100

/**
 * The pager as the review photo galleries call it: [pageCount] items, wrapping around when
 * [allowPager] is set (a single photo does not). [contentProvider] gets the pager page and the
 * item's index in the list; the state goes to [pagerStateFetcher] so the caller can move it.
 */
@Composable
fun InfiniteHorizontalPager(
    modifier: Modifier,
    pageCount: Int,
    allowPager: Boolean,
    pagerStateFetcher: (PagerState) -> Unit,
    contentProvider: @Composable (page: Int, pageNumber: Int) -> Unit,
    automationTag: String = "",
) = WrappingPager(modifier, pageCount, allowPager, 0, pagerStateFetcher, automationTag, contentProvider)

/** The same pager in the merchant gallery's form: [contentItem] gets the wrap flag and the item index. */
@Composable
fun InfiniteHorizontalPager(
    modifier: Modifier,
    pageCount: Int,
    itemSpacing: Int,
    isInfinite: Boolean,
    onPagerStateCreated: (PagerState) -> Unit,
    contentItem: @Composable (isInfinite: Boolean, page: Int) -> Unit,
) = WrappingPager(modifier, pageCount, isInfinite, itemSpacing, onPagerStateCreated, "") { _, item -> contentItem(isInfinite, item) }

@Composable
private fun WrappingPager(
    modifier: Modifier,
    itemCount: Int,
    isInfinite: Boolean,
    spacing: Int,
    onPagerState: (PagerState) -> Unit,
    tag: String,
    content: @Composable (page: Int, item: Int) -> Unit,
) {
    if (itemCount <= 0) return
    val pages = if (isInfinite) itemCount * WRAP_ROUNDS else itemCount
    // A wrapping pager starts in the middle, on a page that shows the first item.
    val state = rememberPagerState(initialPage = if (isInfinite) itemCount * (WRAP_ROUNDS / 2) else 0) { pages }
    onPagerState(state)
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        HorizontalPager(
            state = state,
            modifier = modifier.then(if (tag.isNotEmpty()) Modifier.automationTag(tag) else Modifier),
            pageSize = PageSize.Fill,
            beyondViewportPageCount = 1,
            pageSpacing = spacing.dp,
            userScrollEnabled = pages > 1,
        ) { page ->
            content(page, page % itemCount)
        }
    }
}
