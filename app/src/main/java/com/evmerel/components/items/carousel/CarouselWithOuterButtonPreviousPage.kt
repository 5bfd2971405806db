/*
 * Animates the pager one page back from currentPage; the call suspends, so it must run in a
 * coroutine.
 */
package com.evmerel.components.items.carousel

import androidx.compose.foundation.pager.PagerState

internal class CarouselWithOuterButtonPreviousPage constructor(private val pagerState: PagerState) {
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(pagerState.currentPage - 1)
    }
}
