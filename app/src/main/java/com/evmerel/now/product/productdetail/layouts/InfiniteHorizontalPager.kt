/*
 * Shows a list of listSize items in a horizontal pager that seems endless, by creating pageCount
 * virtual pages and mapping each one to a data index with page % listSize. The pager state is
 * passed to the caller through the pagerState callback, so the caller can watch or drive
 * scrolling. On first composition the pager jumps near the middle, so the user can swipe both
 * ways.
 */
package com.evmerel.now.product.productdetail.layouts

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

@Composable
fun InfiniteHorizontalPager(modifier: Modifier,
                            listSize: Int,
                            pageCount: Int = 200,
                            userScrollEnabled: Boolean = true,
                            pagerState: (PagerState) -> Unit,
                            pageContent: @Composable PagerScope.(position: Int, page: Int) -> Unit) {
    val listIndexCount = rememberPagerState { pageCount }
    // Runs on every recomposition, so the caller receives the same remembered state each time.
    pagerState.invoke(listIndexCount)

    // Turns off the overscroll effect for the pager.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        HorizontalPager(state = listIndexCount,
            modifier = modifier,
            pageSize = PageSize.Fill,
            userScrollEnabled = userScrollEnabled,
            beyondViewportPageCount = 1) { page ->
            pageContent.invoke(this, page, page % listSize)
        }
    }

    LaunchedEffect(key1 = Unit) {
        // Worked example: pageCount 200 and listSize 3 give a start of 100, which steps to 102,
        // where 102 % 3 == 0. So the first visible page shows data item 0.
        var startPosition = pageCount / 2 // start this as middle position and we use modulo here.
        while (startPosition % listSize != 0) {
            startPosition++
        }//the first page must be the start of data.
        // Keyed on Unit, so this runs once per composition entry; later changes to listSize do not
        // reposition the pager.
        listIndexCount.scrollToPage(startPosition)
    }
}
