/*
 * Hosts a three-page pager of filter pages (parent, sub and price) and turns back, clear, apply
 * and selection taps into ListingFilterScreenAction values sent through onAction. The shared
 * pagerState is the single source of which page is active: every back and clear handler reads
 * currentPage at tap time to pick its action. Leaving a child page always goes through
 * goParentAndDoFilters, which scrolls to the parent page and requests a refreshed filter list. The
 * screen is only left from the parent page, either by back or by the parent page's apply button.
 */
package com.evmerel.now.product.listing.filter

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.product.domain.listing.filter.Filter
import com.evmerel.now.product.domain.listing.filter.SubFilter
import com.evmerel.now.product.domain.listing.filter.emptyFilter
import com.evmerel.now.product.domain.listing.models.PriceFilterMinMaxModel
import com.evmerel.now.product.listing.filter.screen.FilterScreenType
import com.evmerel.now.product.listing.filter.screen.FilterTopBar
import com.evmerel.now.product.listing.filter.screen.FilterViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FilterScreen(
    uiState: ListingFilterScreenState,
    onAction: (ListingFilterScreenAction) -> Unit,
    onBackClick: () -> Unit
) {
    // The scope is tied to this composition, so a pending page scroll is cancelled if FilterScreen
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The page count follows the number of FilterScreenType entries, and the handlers below
    // compare currentPage with each entry's type, so page order and type values have to stay
    // aligned.
    val pagerState: PagerState = rememberPagerState(
        pageCount = { FilterScreenType.entries.size }
    )

    // Back from a child page returns to the parent page; back from the parent page leaves the screen
    val dialogOnBack = remember(pagerState, onBackClick, coroutineScope, onAction) {
        {
            val prePage = pagerState.currentPage

            // A currentPage that matches none of the three types falls through the when, and back
            // then does nothing.
            when (prePage) {
                FilterScreenType.PARENT_FILTER.type -> goBack(onBackClick)

                FilterScreenType.SUB_FILTER.type -> goParentAndDoFilters(
                    coroutineScope = coroutineScope,
                    onAction = onAction,
                    pagerState = pagerState
                )

                FilterScreenType.PRICE_FILTER.type -> goParentAndDoFilters(
                    coroutineScope = coroutineScope,
                    onAction = onAction,
                    pagerState = pagerState
                )
            }
        }
    }
    // While this screen is composed, system back is consumed here, so the screen closes only
    // through goBack on the parent page.
    BackHandler(onBack = dialogOnBack)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(EvmerelColors.white)
            .fillMaxSize()
    ) {
        // What clear does depends on the visible page: on the parent it clears everything, on the
        // sub page it clears only the sub filter and stays there, and on the price page it clears
        // the price and returns to the parent.
        val topBarOnClearAllFilters: () -> Unit = remember(pagerState, onAction, coroutineScope) {
            {
                val nextPage = pagerState.currentPage

                when (nextPage) {
                    FilterScreenType.PARENT_FILTER.type -> {
                        onAction.invoke(ListingFilterScreenAction.ClearAllFilters)
                    }

                    FilterScreenType.SUB_FILTER.type -> {
                        onAction.invoke(ListingFilterScreenAction.ClearSubFilter)
                    }

                    FilterScreenType.PRICE_FILTER.type -> {
                        onAction.invoke(ListingFilterScreenAction.ClearPriceFilter)
                        // ClearPriceFilter is sent before this call, so RefreshFilterList follows
                        // the clear in the action stream.
                        goParentAndDoFilters(
                            coroutineScope = coroutineScope,
                            onAction = onAction,
                            pagerState = pagerState
                        )
                    }
                }
            }
        }

        // Applies the same page rule as the system back handler, so the top bar arrow and hardware
        // back behave alike.
        val topBarOnBack: () -> Unit = remember(pagerState, onBackClick, coroutineScope, onAction) {
            {
                val prePage = pagerState.currentPage

                when (prePage) {
                    FilterScreenType.PARENT_FILTER.type -> {
                        goBack(onBackClick)
                    }

                    FilterScreenType.SUB_FILTER.type -> {
                        goParentAndDoFilters(
                            coroutineScope = coroutineScope,
                            onAction = onAction,
                            pagerState = pagerState
                        )
                    }

                    FilterScreenType.PRICE_FILTER.type -> {
                        goParentAndDoFilters(
                            coroutineScope = coroutineScope,
                            onAction = onAction,
                            pagerState = pagerState
                        )
                    }
                }
            }
        }

        FilterTopBar(
            onClearClick = topBarOnClearAllFilters,
            onBackClick = topBarOnBack
        )

        val staticPriceFilter = uiState.staticPriceFilter
        val dynamicPriceFilter = uiState.filterModel
        val cachePriceFilter = uiState.cachePriceFilter
        val clearToggle = uiState.clearToggle
        // A null cached selection is replaced by emptyFilter(), so the pager always receives a
        // non-null Filter.
        val cacheSelectedFilter = uiState.cacheSelectedFilter ?: emptyFilter()

        // Keyed only on onAction, so the same lambda instance survives recompositions until
        // onAction changes. Each slider change is forwarded straight away as MinPriceChanged.
        val priceFilterDisplayStaticToCurrentMinPrice: (PriceFilterMinMaxModel) -> Unit =
            remember(onAction) {
                { newMinPrice ->
                    onAction(
                        ListingFilterScreenAction.MinPriceChanged(newMinPrice)
                    )
                }
            }
        val priceFilterDisplayStaticToCurrentMaxPrice: (PriceFilterMinMaxModel) -> Unit =
            remember(onAction) {
                { newMaxPrice ->
                    onAction(
                        ListingFilterScreenAction.MaxPriceChanged(newMaxPrice)
                    )
                }
            }
        // Passed as onParentButtonClicked, so the parent page's button sends RefreshUseCase and
        // then leaves the screen.
        val priceFilterOnApplyPrice: () -> Unit = remember(onBackClick, onAction) {
            {
                goBackAndDoFilters(
                    onBackClick = onBackClick,
                    onAction = onAction
                )
            }
        }
        // Passed as onSubFilterButtonClicked, so the sub page's button returns to the parent just
        // as back does.
        val onGoParent: () -> Unit = remember(onAction, coroutineScope, pagerState) {
            {
                goParentAndDoFilters(coroutineScope, onAction, pagerState)
            }
        }
        val subFilterOnClick: (SubFilter) -> Unit = remember(onAction) {
            { subFilter ->
                onAction(
                    ListingFilterScreenAction.SubFilterChanged(subFilter)
                )
            }
        }
        val filterOnClick: (Filter) -> Unit = remember(onAction) {
            { filter ->
                onAction(
                    ListingFilterScreenAction.SetFilter(filter)
                )
            }
        }

        // clearToggle from the state is passed in as isLoading.
        FilterViewPager(
            priceFilter = staticPriceFilter,
            pagerState = pagerState,
            coroutineScope = coroutineScope,
            model = dynamicPriceFilter,
            parentPriceFilter = cachePriceFilter,
            selectedFilter = cacheSelectedFilter,
            isLoading = clearToggle,
            selectedMinValueChanged = priceFilterDisplayStaticToCurrentMinPrice,
            selectedMaxValueChanged = priceFilterDisplayStaticToCurrentMaxPrice,
            onParentButtonClicked = priceFilterOnApplyPrice,
            onSubFilterButtonClicked = onGoParent,
            onSubItemChanged = subFilterOnClick,
            onFilterSelected = filterOnClick
        )
    }
}

/**
 * The scroll is launched without being awaited, so RefreshFilterList is dispatched in the same
 * call, before the pager reaches the parent page. For example, back on the sub page starts a
 * scroll to PARENT_FILTER.type, and the refresh action is sent at once.
 */
private fun goParentAndDoFilters(
    coroutineScope: CoroutineScope,
    onAction: (ListingFilterScreenAction) -> Unit,
    pagerState: PagerState
) {
    coroutineScope.launch {
        pagerState.scrollToPage(FilterScreenType.PARENT_FILTER.type)
    }
    onAction.invoke(ListingFilterScreenAction.RefreshFilterList)
}

/**
 * RefreshUseCase is dispatched before the back callback runs, so the action is issued before any
 * navigation happens.
 */
private fun goBackAndDoFilters(
    onBackClick: () -> Unit,
    onAction: (ListingFilterScreenAction) -> Unit
) {
    onAction.invoke(ListingFilterScreenAction.RefreshUseCase)
    onBackClick.invoke()
}

private fun goBack(onBackClick: () -> Unit) {
    onBackClick.invoke()
}
