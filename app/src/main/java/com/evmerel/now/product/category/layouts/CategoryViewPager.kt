/*
 * Shows one CategoryLayout per pager page, taking the submenu list whose map key equals the page
 * index.
 */
package com.evmerel.now.product.category.layouts

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

import com.evmerel.now.shared.domain.category.SubMenuUI

@Composable
fun CategoryViewPager(
    pagerState: PagerState,
    title: String?,
    selectedId: Int?,
    subMenuList: Map<Int, List<SubMenuUI>>,
    navigateSubMenu: (SubMenuUI) -> Unit,
    navigateToListing: (Int) -> Unit,
) {
    // Title, selectedId and both callbacks are the same on every page; a page index with no key in
    // subMenuList passes null.
    HorizontalPager(
        state = pagerState
    ) { page ->
        CategoryLayout(
            title,
            selectedId,
            subMenuList[page],
            navigateSubMenu,
            navigateToListing
        )
    }
}
