/*
 * Shows categories in a horizontal pager, with one CategoryLayout per page, and the caller's
 * PagerState controls the pager. Each page looks up its sub-category list by its page index in
 * subMenuList. The category, the mini banners and every callback are passed unchanged to all
 * pages.
 */
package com.evmerel.product.presentation.category.layouts

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import com.evmerel.product.domain.category.MainCategory
import com.evmerel.product.domain.category.MiniBanner
import com.evmerel.product.domain.category.SubCategory
import com.evmerel.product.presentation.category.CategoryScreenAction

@Composable
fun CategoryViewPager(
    onAction: (CategoryScreenAction) -> Unit,
    pagerState: PagerState,
    subMenuList: Map<Int, List<SubCategory>?>,
    miniBanners: List<MiniBanner>?,
    category: MainCategory?,
    navigateSubMenu: (SubCategory) -> Unit,
    navigateToListing: (String) -> Unit,
    navigateToLanding: (String) -> Unit,
    onBack: () -> Unit,
    onItemShowed: (MiniBanner, String, Int) -> Unit,
) {
    // The page count and the current page come from pagerState. If a page index has no entry in
    // subMenuList, the lookup gives null, and that null is passed on as subCategories.
    HorizontalPager(
        state = pagerState,
    ) { index ->
        val subCategoryList = subMenuList.get(index)
        // categoryIndex tells the layout which page it is drawing, because category and
        // miniBanners are the same on every page.
        CategoryLayout(
            onAction = onAction,
            categoryIndex = index,
            category = category,
            miniBanners = miniBanners,
            subCategories = subCategoryList,
            navigateSubMenu = navigateSubMenu,
            navigateToListing = navigateToListing,
            navigateToLanding = navigateToLanding,
            onBack = onBack,
            onItemShowed = onItemShowed,
        )
    }
}
