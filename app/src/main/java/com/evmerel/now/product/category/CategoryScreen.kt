/*
 * Renders CategoryScreenState without holding state of its own: every change goes out as a
 * CategoryScreenAction through onTriggerAction, and leaving the screen goes through the passed
 * lambdas. viewState.page decides the title, the back action, the pager size and the highlighted
 * id. The toolbar is written into the shared MutableState during composition.
 */
package com.evmerel.now.product.category

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.category.layouts.CategoryTopBar
import com.evmerel.now.product.category.layouts.CategoryViewPager
import com.evmerel.now.shared.domain.category.SubMenuUI

/**
 * The category menu: the top categories as tabs, then the chosen one's sub-categories page by page.
 * A sub-category with children opens the next page; one without opens its listing. Back leaves a
 * sub page first, then the screen.
 */
@Composable
fun CategoryScreen(
    viewState: CategoryScreenState,
    onTriggerAction: (CategoryScreenAction) -> Unit,
    customToolBar: MutableState<@Composable () -> Unit>,
    navigateToListing: (categoryId: Int, position: Int) -> Unit,
    navigateToSearchScreen: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // On page 0 the title is the chosen top category; on deeper pages it is the sub-category last
    // opened, and it is null when neither is set.
    val title = if (viewState.page > 0) viewState.selectedSubTitle else viewState.selectedParentCategory?.menuName
    // Reassigned on each recomposition, so back uses the current page: on page 2 it sends
    // ClearSubMenu(2), on page 0 it calls onBackPressed.
    customToolBar.value = {
        CategoryTopBar(
            title = title.getSafe(),
            navigateToSearchScreen = navigateToSearchScreen,
            onBackClick = {
                if (viewState.page > 0) onTriggerAction(CategoryScreenAction.ClearSubMenu(viewState.page))
                else onBackPressed()
            }
        )
    }
    // Pages whose list is null are dropped, e.g. {0: [a, b], 1: null} becomes {0: [a, b]}.
    val pages: Map<Int, List<SubMenuUI>> = viewState.selectedSubCategoryMap
        .mapNotNull { (page, list) -> list?.let { page to it } }.toMap()
    // The page count is page + 1, so the pager holds the current depth and every page above it;
    // page -1 still yields one page.
    val pagerState = rememberPagerState { (viewState.page + 1).coerceAtLeast(1) }
    // Keyed on page, so the pager scrolls only when the depth changes, e.g. after
    // NavigateToSubMenu raises it from 0 to 1.
    LaunchedEffect(viewState.page) {
        pagerState.animateScrollToPage(viewState.page.coerceAtLeast(0))
    }
    Column(Modifier.fillMaxSize().background(EvmerelColors.white)) {
        LazyRow {
            // Null entries are skipped but still take an index, so menuIndex is compared with
            // positions in the unfiltered list.
            itemsIndexed(viewState.listMenuUIModel.menuItems.orEmpty()) { index, menu ->
                menu ?: return@itemsIndexed
                // A tap on an item whose categoryId is null does nothing.
                Text(
                    text = menu.menuName.getSafe(),
                    color = if (index == viewState.menuIndex) EvmerelColors.white else EvmerelColors.darkest,
                    style = EvmerelTypography.p16,
                    modifier = Modifier
                        .padding(8.dp)
                        .background(if (index == viewState.menuIndex) EvmerelColors.darkest else EvmerelColors.white)
                        .clickable { menu.categoryId?.let { onTriggerAction(CategoryScreenAction.SelectedCategoryIdChanged(it)) } }
                        .padding(horizontal = 12.dp, vertical = 8.dp)
                )
            }
        }
        // A tap on a sub-category asks for page + 1 with its children; a tap on a leaf opens the
        // listing with the pickup location id as its second argument.
        CategoryViewPager(
            pagerState = pagerState,
            title = if (viewState.page > 0) viewState.selectedSubTitle else viewState.selectedParentCategory?.menuName,
            selectedId = if (viewState.page > 0) viewState.selectedCategoryId else viewState.selectedParentCategory?.categoryId,
            subMenuList = pages,
            navigateSubMenu = { subMenu ->
                onTriggerAction(
                    CategoryScreenAction.NavigateToSubMenu(
                        nextPage = viewState.page + 1,
                        subList = subMenu.menuItemChildren,
                        subTitle = subMenu.menuItemName,
                        subCategoryId = subMenu.categoryId
                    )
                )
            },
            navigateToListing = { categoryId -> navigateToListing(categoryId, viewState.pickUpLocationId.getSafe()) }
        )
    }
}
