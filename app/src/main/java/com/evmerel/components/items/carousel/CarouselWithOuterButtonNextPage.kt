/*
 * Animates the pager one page forward from currentPage; the call suspends, so it must run in a
 * coroutine.
 */
package com.evmerel.components.items.carousel

import androidx.compose.foundation.pager.PagerState

internal class CarouselWithOuterButtonNextPage constructor(
    private val pagerState: PagerState,
) {

    suspend operator fun invoke() {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    }
}
