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
