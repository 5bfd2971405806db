/*
 * Draws a product search results page from a ListingScreenState and a paged product list, and
 * sends user choices back through onAction and the navigation callbacks. The single composable
 * stacks a toolbar, a sort and filter bar and a Box; the Box layers the product list, a top quick
 * filter overlay and a bottom basket and delivery area. The product count picks the toolbar form
 * and shows or hides the sort bar and quick filters. One piece of local state, set from
 * ProductList, decides whether quick filters show over a non-empty list.
 */
package com.evmerel.now.product.searchlisting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import com.evmerel.now.product.listing.ListingScreenAction
import com.evmerel.now.product.listing.ListingScreenState
import com.evmerel.now.product.listing.listing.screens.ProductList
import com.evmerel.now.product.listing.listing.screens.QuickFilterLayout
import com.evmerel.now.product.listing.listing.screens.SortAndFilter
import com.evmerel.now.product.listing.listing.screens.gift.BasketSummary
import com.evmerel.now.product.listing.listing.screens.gift.ShowSticky
import com.evmerel.now.product.productdetail.layouts.DeliveryInfoBanner
import com.evmerel.now.product.productdetail.layouts.DeliveryInfoBottomSheet
import com.evmerel.now.product.searchlisting.layouts.SearchListingToolBar

@Composable
fun SearchListingScreen(
    uiState: ListingScreenState,
    onAction: (ListingScreenAction) -> Unit,
    topBar: MutableState<@Composable () -> Unit>,
    productItemList: LazyPagingItems<ProductItemHolder>,
    navigateToFilter: () -> Unit,
    navigateToProductDetail: (ProductItemHolder, Int) -> Unit,
    visibleItemIdListChanged: (List<Int>) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The behavior is tied to the whole Column through nestedScroll, so scrolling inside
    // ProductList feeds it, but only FlexibleTopBar reads it; the fixed toolbar ignores it.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())
    // Runs on every recomposition and sets the shared top bar slot to an empty composable, since
    // this screen draws its own toolbar inside the Column.
    topBar.value = {}

    // The same title value feeds both toolbar forms below.
    val category = uiState.title.getSafe()
    Column(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .background(EvmerelColors.white)
    ) {
        // Short lists keep a fixed toolbar; longer ones collapse it on scroll
        if (productItemList.itemCount < 6) {
            // itemCount counts what the pager holds now, so with 5 items this fixed form shows.
            // The screen may switch to the collapsing form once a later page lifts the count to 6.
            SearchListingToolBar(
                title = category,
                onBackNavigation = onBackPressed
            )
        } else {
            // Gets the same SearchListingToolBar as expandedContent and collapses or expands it
            // from scrollBehavior as the list scrolls.
            FlexibleTopBar(
                modifier = Modifier.fillMaxWidth(),
                scrollBehavior = scrollBehavior,
                expandedContent = {
                    SearchListingToolBar(
                        title = category,
                        onBackNavigation = onBackPressed
                    )
                }
            )
        }

        // With zero items the sort and filter bar animates out; the first loaded item brings it
        // back.
        AnimatedVisibility(productItemList.itemCount > 0) {
            SortAndFilter(
                selectedFilterCount = uiState.selectedFilters?.size.getSafe(),
                sortList = uiState.sortList,
                filterOnClick = navigateToFilter,
                onItemClick = { onAction(ListingScreenAction.SortFilter(it)) }
            )
        }
        // Later children of this Box draw above earlier ones, so both overlay Columns sit on top
        // of ProductList.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {

            // Remembered inside the Box, so it outlives recompositions but not leaving the screen.
            // Only ProductList writes it, through shouldHideQuickFilters.
            val visibleQuickFilters = remember { mutableStateOf(false) }
            // toList() hands ProductList a List copy of the cached filters. The other lambdas only
            // forward to onAction or the screen's own callbacks.
            ProductList(
                productItemList = productItemList,
                selectedFilters = uiState.selectedFilters,
                filterItems = uiState.selectedFilterCacheList.toList(),
                onRemoveAllFiltersClicked = { onAction(ListingScreenAction.RemoveAllFilters) },
                onFilterItemRemoveClick = { onAction(ListingScreenAction.RemoveQuickFilter(it)) },
                navigateToProductDetail = { itemData, position ->
                    navigateToProductDetail(itemData, position)
                },
                visibleItemIdListChanged = {
                    visibleItemIdListChanged(it)
                },
                shouldHideQuickFilters = { visibleQuickFilters.value = it },
                quickFilters = uiState.quickFilters
            )

            Column(
                modifier = Modifier
                    .align(Alignment.TopStart)
            ) {
                // With an empty list the quick filters show unconditionally. Otherwise they show
                // only while the flag stored from ProductList's shouldHideQuickFilters value is
                // true.
                if (productItemList.itemCount == 0) {
                    QuickFilterLayout(uiState, onAction)
                } else {
                    AnimatedVisibility(visibleQuickFilters.value) {
                        QuickFilterLayout(uiState, onAction)
                    }
                }
            }

            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A headerless drawer with square corners. Its collapsed view is ShowSticky, which
                // gets the delivery address, the gift journey flag and the value the drawer passes
                // in as it. Its expanded content is BasketSummary, built from the address
                // description and the basket data.
                EvmerelBottomSheet.EvmerelBottomDrawerDeprecated(
                    isHeaderRequired = false,
                    headerTitle = "",
                    titleSize = BottomSheetTitleSize.LARGE,
                    isRightIconButtonRequired = false,
                    bottomSheetType = BottomSheetLayout.DEFAULT,
                    shape = RoundedCornerShape(0.dp),
                    requesterView = {
                        ShowSticky(
                            uiState.deliveryAddress,
                            uiState.isOnGiftJourney,
                            it
                        )
                    },
                    content = {
                        BasketSummary(
                            uiState.isOnGiftJourney,
                            uiState.deliveryAddress?.description,
                            uiState.basketData
                        )
                    },
                )
                // Keeps a fixed 20dp gap between the basket drawer and the delivery banner below
                // it.
                Spacer(modifier = Modifier.height(20.dp))
                // The sheet passes its opener to requesterView as showBottomSheet. When
                // deliveryText is null, nothing shows and the sheet cannot be opened from here.
                TransparentModalSheet(
                    shape = RoundedCornerShape(
                        topStart = 10.dp,
                        topEnd = 10.dp
                    ),
                    requesterView = { showBottomSheet ->
                        uiState.deliveryText?.let {
                            // Tapping the banner calls showBottomSheet, which shows
                            // DeliveryInfoBottomSheet with the schedule info, instant delivery
                            // flag and address from uiState.
                            DeliveryInfoBanner(
                                modifier = Modifier,
                                stringId = uiState.deliveryText,
                                onClicked = showBottomSheet
                            )
                        }
                    },
                    header = {},
                    footer = {},
                    content = {
                        DeliveryInfoBottomSheet(
                            uiState.scheduledDeliveryInfo,
                            uiState.isInstantDelivery,
                            uiState.address
                        )
                    }
                )
            }
        }
    }
}
