/*
 * Builds the product listing screen as one column: a category toolbar, a sort-and-filter bar, then
 * a box that stacks the paged product list, a quick-filter overlay at the top and basket and
 * delivery sheets at the bottom. A filter drawer is composed after the column. The screen reads
 * only the passed-in states and reports user actions through the onAction and onFilterAction
 * callbacks. The sort bar and the filter drawer share the local openFilterDrawer variable: the
 * drawer's requesterView writes the variable, and a click on the sort bar reads it.
 */
package com.evmerel.now.product.listing

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import com.evmerel.components.items.bottomsheet.BottomSheetLayout
import com.evmerel.components.items.bottomsheet.BottomSheetTitleSize
import com.evmerel.components.items.bottomsheet.EvmerelBottomSheet
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ui.component.topBar.FlexibleTopBar
import com.evmerel.now.core.ui.sheet.TransparentModalSheet
import com.evmerel.now.product.domain.listing.models.ProductItemHolder
import com.evmerel.now.product.listing.filter.ListingFilterScreenAction
import com.evmerel.now.product.listing.filter.ListingFilterScreenState
import com.evmerel.now.product.listing.filter.screen.ListingFilterDrawer
import com.evmerel.now.product.listing.listing.screens.ListingToolBar
import com.evmerel.now.product.listing.listing.screens.ProductList
import com.evmerel.now.product.listing.listing.screens.QuickFilterLayout
import com.evmerel.now.product.listing.listing.screens.SortAndFilter
import com.evmerel.now.product.listing.listing.screens.gift.BasketSummary
import com.evmerel.now.product.listing.listing.screens.gift.ShowSticky
import com.evmerel.now.product.productdetail.layouts.DeliveryInfoBanner
import com.evmerel.now.product.productdetail.layouts.DeliveryInfoBottomSheet

/**
 * The experimental opt-in covers rememberTopAppBarState and enterAlwaysScrollBehavior.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ListingScreen(
    uiState: ListingScreenState,
    onAction: (ListingScreenAction) -> Unit,
    filterUiState: ListingFilterScreenState,
    onFilterAction: (ListingFilterScreenAction) -> Unit,
    topBar: MutableState<(@Composable () -> Unit)>,
    productItemList: LazyPagingItems<ProductItemHolder>,
    navigateToFilter: () -> Unit,
    navigateToProductDetail: (ProductItemHolder, Int) -> Unit,
    visibleItemIdListChanged: (List<Int>) -> Unit,
    onBackPressed: () -> Unit
) {

    // Replaced by the filter drawer content once ListingFilterDrawer composes it
    var openFilterDrawer: () -> Unit = {}
    // The top bar state is remembered, so the collapse offset survives recomposition.
    val scrollState = rememberTopAppBarState()
    // With enterAlways, the bar hides while the content scrolls up and comes back on any downward
    // scroll.
    val behavior = TopAppBarDefaults.enterAlwaysScrollBehavior(scrollState)
    // Clears the host's top bar slot on every composition, because this screen draws its own
    // toolbar inside the column.
    topBar.value = {}

    // The nested scroll connection lets scroll events from the product list reach the top bar
    // behavior.
    Column(modifier = Modifier
        .fillMaxSize()
        .nestedScroll(behavior.nestedScrollConnection)
        .background(color = EvmerelColors.white)) {
        // Counts only the paging items loaded so far. With 5 items the toolbar is static; with 6
        // or more it sits inside FlexibleTopBar and collapses on scroll.
        if(productItemList.itemCount < 6) ListingToolBar(
            title = uiState.uiModel?.categoryName.getSafe(),
            productCount = uiState.uiModel?.totalItemCount.getSafe(), onBackNavigation = onBackPressed
        )
        else FlexibleTopBar(
            modifier = Modifier.fillMaxWidth(),
            scrollBehavior = behavior
        ) {
                // The same toolbar content as the short-list branch, so both cases show the same
                // title and count.
                ListingToolBar(
                    title = uiState.uiModel?.categoryName.getSafe(),
                    productCount = uiState.uiModel?.totalItemCount.getSafe(), onBackNavigation = onBackPressed
                )
        }
        // The sort-and-filter bar animates in once at least one item has loaded and out again when
        // the list becomes empty.
        AnimatedVisibility(visible = productItemList.itemCount > 0) {
            // The filter click calls openFilterDrawer through the captured variable, so it uses
            // the value at click time rather than the empty default.
            SortAndFilter(
                selectedFilterCount = uiState.selectedFilters?.size.getSafe(),
                sortList = uiState.sortList,
                filterOnClick = { openFilterDrawer() },
                onItemClick = {
                    onAction(ListingScreenAction.SortFilter(it))
                }
            )
        }
        // The Box layers its children: the list fills it, and the two columns are aligned on top
        // of it.
        Box (modifier = Modifier.fillMaxSize()){
            // Holds the value last reported by ProductList's shouldHideQuickFilters callback; true
            // shows the quick-filter overlay.
            var showAllFilters by remember {
                mutableStateOf(false)
            }
            // toList() gives ProductList its own copy of the cached filter items on each
            // composition.
            ProductList(
                productItemList = productItemList,
                selectedFilters = uiState.selectedFilters,
                filterItems = uiState.selectedFilterCacheList.toList(),
                onRemoveAllFiltersClicked = {
                    onAction(ListingScreenAction.RemoveAllFilters)
                },
                onFilterItemRemoveClick = {
                    onAction(ListingScreenAction.RemoveQuickFilter(it))
                },
                navigateToProductDetail = navigateToProductDetail,
                visibleItemIdListChanged = visibleItemIdListChanged,
                shouldHideQuickFilters = {
                    showAllFilters = it
                },
                quickFilters = uiState.quickFilters
            )

            // The quick filters sit over the top of the list, not above it in the column.
            Column(modifier = Modifier.align(Alignment.TopStart)) {
                // With no loaded items the quick filters always show, so filters can still be
                // changed on an empty result.
                if (productItemList.itemCount == 0) {
                    // QF layout
                    QuickFilterLayout(
                        uiState = uiState,
                        onAction = onAction
                    )
                } else {

                    // With items loaded, the overlay appears only while showAllFilters is true.
                    AnimatedVisibility(visible = showAllFilters) {
                        QuickFilterLayout(
                            uiState = uiState,
                            onAction = onAction
                        )

                    }
                }
            }

            // The bottom column stacks the basket drawer, a 20 dp gap, then the delivery banner
            // sheet.
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The drawer passes its opener into requesterView. ShowSticky receives it as its
                // click, so tapping the sticky bar opens BasketSummary. The header is turned off,
                // so the title is left empty.
                EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                    isHeaderRequired = false,
                    headerTitle = "",
                    titleSize = BottomSheetTitleSize.LARGE,
                    isRightIconButtonRequired = false,
                    bottomSheetType = BottomSheetLayout.DEFAULT,
                    shape = RoundedCornerShape(0.dp),
                    requesterView = { onClick ->
                        ShowSticky(
                            chosenAddress = uiState.deliveryAddress,
                            isGift = uiState.isOnGiftJourney,
                            onClick = {
                                onClick()
                            }
                        )
                    },
                    content = {
                        BasketSummary(
                            isGiftDelivery = uiState.isOnGiftJourney,
                            address = uiState.deliveryAddress?.description,
                            model = uiState.basketData
                        )
                    }
                )

                Spacer(modifier = Modifier.height(20.dp))
                // Only the top corners are rounded, at 10 dp, because the sheet rises from the
                // bottom edge.
                TransparentModalSheet(
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp,
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    ),
                    requesterView = { showBottomSheet ->
                        uiState.deliveryText?.let {
                            // The banner shows only when deliveryText is non-null. Its click calls
                            // showBottomSheet, which opens DeliveryInfoBottomSheet.
                            DeliveryInfoBanner(
                                modifier = Modifier,
                                stringId = uiState.deliveryText,
                                onClicked = showBottomSheet
                            )
                        }
                    },
                    footer = {},
                    header = {},
                    content = { _ ->
                        DeliveryInfoBottomSheet(
                            model = uiState.scheduledDeliveryInfo,
                            isType60MinutesAndModuleOpen = uiState.isInstantDelivery,
                            address = uiState.address,
                        )
                    },
                )
            }
        }
    }// end of main column
    // Composed after the main column, so openFilterDrawer is assigned within the same composition,
    // before any click can happen. A click first calls navigateToFilter, then asks for a filter
    // list refresh, and only then shows the drawer. If requesterView is never invoked, the filter
    // button does nothing.
    ListingFilterDrawer(uiState = filterUiState,onAction = onFilterAction,
        requesterView = { showDrawer ->
            openFilterDrawer = {
                navigateToFilter()
                onFilterAction(ListingFilterScreenAction.RefreshFilterList)
                showDrawer()
            }
        })
}
