package com.evmerel.components.items.carousel

import androidx.compose.foundation.pager.PagerState

/**
 * Function to scroll to the previous page in the carousel.
 *
 * @param pagerState The pager state.
 */
suspend fun scrollToPreviousPage(
    pagerState: PagerState
) {
    // On the first page the target becomes -1. There is no wraparound to the last page.
    pagerState.animateScrollToPage(
        pagerState.currentPage - 1
    )
}
