package com.evmerel.components.items.product

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A pager over more pages than children: page p shows child p % numberOfChildren, so the
 * children repeat in order. content gets the pager page and the child index; the indicator, when
 * shown, gets the pager state and the number of children and sits at the bottom.
 */
@Composable
fun InfinitePager(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    numberOfChildren: Int,
    showScrollIndicator: Boolean = false,
    indicator: (@Composable (PagerState, Int) -> Unit)? = null,
    content: @Composable (page: Int, index: Int) -> Unit
) {
    Box(modifier = modifier) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            if (numberOfChildren > 0) content(page, page % numberOfChildren)
        }
        if (showScrollIndicator && indicator != null) {
            Box(modifier = Modifier.align(Alignment.BottomCenter)) {
                indicator(pagerState, numberOfChildren)
            }
        }
    }
}
