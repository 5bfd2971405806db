/*
 * Shows a category browser in which a top bar with a changing title sits above a horizontal pager,
 * where each page is one deeper level of subcategories. Choosing a subcategory sends
 * NavigateToSubMenu with the next page index, and the pager animates to whatever page uiState.page
 * reports. Back from the top bar or the pager clears the current level and animates one page back,
 * or leaves the screen from page 0. The title lives in local state that page changes and
 * navigation callbacks overwrite. Links with "giftModal" open the gift assistant, and the nav
 * effect service handles all other links.
 */
package com.evmerel.product.presentation.category.screens

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.core.ext.getSafe
import com.evmerel.product.presentation.category.CategoryScreenAction
import com.evmerel.product.presentation.category.CategoryScreenState
import com.evmerel.product.presentation.category.layouts.CategoryTopBar
import com.evmerel.product.presentation.category.layouts.CategoryViewPager
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.localNavEffectService
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SubCategoryScreen(
    uiState: CategoryScreenState,
    onAction: (CategoryScreenAction) -> Unit,
    navigateToSearchScreen: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToGiftAssistant: () -> Unit
) {

    val scope = rememberCoroutineScope()
    // Fixed number of pager pages for the sub category levels
    val pagerState = rememberPagerState {
        10
    }

    // Holds the top bar title. It starts empty until the page effect below sets it on first
    // composition.
    val titleState = remember{ mutableStateOf("") }
    Column(
        modifier = Modifier.automationTag("category-screen-container").fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The service is captured by the link callbacks and is also their remember key, so they
        // are rebuilt if the provided service changes.
        val service = localNavEffectService.current
        CategoryTopBar(
            title = titleState.value,
            navigateToSearchScreen = navigateToSearchScreen,
            onBackClick = remember(
                onAction, pagerState, onBackPressed, uiState, scope
            ) {
                {
                    // The top bar back sends SetCategoryTree(isBack = true) on every press, even
                    // when the screen is left from page 0. The pager's onBack below does not send
                    // it.
                    onAction(CategoryScreenAction.SetCategoryTree(isBack = true))
                    if (pagerState.currentPage == 0) {
                        onBackPressed()
                    } else {
                        // For example, on page 2 this clears level 2's sub menu, and the scroll
                        // below then moves to page 1.
                        onAction(CategoryScreenAction.ClearSubMenu(pagerState.currentPage))
                        titleState.value = uiState.selectedSubTitle.getSafe()
                        // The title is set before the scroll starts, so it changes before the
                        // animation finishes.
                        scope.launch {
                            pagerState.animateScrollToPage(
                                pagerState.currentPage - 1,
                                animationSpec = tween(500)
                            )
                        }
                    }
                }
            }
        )
        LaunchedEffect(key1 = pagerState.currentPage){
            // Page 0 shows the parent category name, and any deeper page shows selectedSubTitle
            // from the current uiState.
            titleState.value = if(pagerState.currentPage == 0) uiState.selectedParentCategory?.name.getSafe() else uiState.selectedSubTitle.getSafe()
        }
        LaunchedEffect(key1 = uiState.page) {
            // The launch uses the screen's scope, so a running animation is not cancelled when
            // uiState.page changes again and restarts this effect.
            scope.launch {
                pagerState.animateScrollToPage(uiState.page, animationSpec = tween(500))
            }
        }

        CategoryViewPager(
            onAction = onAction,
            pagerState = pagerState,
            subMenuList = uiState.selectedSubCategoryMap,
            miniBanners = uiState.selectedParentCategory?.miniBanners,
            category = uiState.selectedParentCategory,
            navigateSubMenu = remember(onAction, pagerState) {
                { subCategory ->
                    titleState.value = subCategory.name.getSafe()
                    // From page 1 this asks for page 2. The pager itself moves only when
                    // uiState.page changes and the effect above reacts to it.
                    onAction(
                        CategoryScreenAction.NavigateToSubMenu(
                            pagerState.currentPage + 1,
                            subCategory.categorySubCategories,
                            subCategory.name,
                            subCategory.id
                        )
                    )
                }
            },
            navigateToListing = remember(navigateToGiftAssistant, service){
                { link ->
                    if (
                        link.contains("giftModal")
                    ) {
                        // The match is a plain substring check anywhere in the link, so any link
                        // containing "giftModal" goes to the gift assistant.
                        navigateToGiftAssistant()
                    } else service.handleLink(link, true)
                }
            },
            navigateToLanding = remember(service){
                { path ->
                    service.handleLink("evmerel://landingpage?path=$path", true)
                }
            },
            onBack = remember(onAction, pagerState, uiState, scope, onBackPressed) {
                {
                    // This mirrors the top bar back logic: from a page above 0 it clears that
                    // page's sub menu and scrolls back one page.
                    if (pagerState.currentPage > 0) {
                        onAction(CategoryScreenAction.ClearSubMenu(pagerState.currentPage))
                        titleState.value = uiState.selectedSubTitle.getSafe()
                        scope.launch {
                            pagerState.animateScrollToPage(
                                pagerState.currentPage - 1,
                                animationSpec = tween(500)
                            )
                        }

                    } else {
                        // At the first level, back leaves the screen instead of moving the pager.
                        onBackPressed()
                    }
                }
            },
            onItemShowed = remember(onAction) {
                { miniBanner, screenName, index ->
                    onAction(
                        CategoryScreenAction.MiniBannerItemShowed(
                            miniBanner = miniBanner,
                            title = screenName,
                            index = index.getSafe()
                        )
                    )
                }
            }
        )

    }

}
