/*
 * Wires the product listing screen into Compose navigation. Three NavController extensions each
 * build a concrete route by substituting the category, the location and an origin type into one
 * route template. listingScreen registers a destination for that template. The destination gets a
 * listing view model and a filter view model from Hilt and hands the listing's filter use case to
 * the filter model, then requests the first filter list. Clicks, visibility changes and back
 * presses go through the listing view model before the caller's callbacks run.
 */
package com.evmerel.now.product.listing

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.listing.events.ProductListViewEvent
import com.evmerel.now.product.listing.filter.ListingFilterViewModel

private const val CATEGORY_ID = "categoryId"
private const val FROM = "FROM"
private const val LOCATION_ID = "locationId"

/**
 * The FROM segment carries a ListingType type string, so one destination can serve several entry
 * points; callers fill each placeholder by plain text replacement.
 */
const val PRODUCT_LISTING_ROUTE = "product-listing/{$CATEGORY_ID}/{$LOCATION_ID}/{$FROM}"

/**
 * Opens the listing with FROM set to the LISTING type; for example, categoryId "12" and locationId
 * "7" give "product-listing/12/7/" followed by that type string.
 */
fun NavController.navigateToProductListing(
    categoryId: String,
    locationId: String
) {
    navigate(
        PRODUCT_LISTING_ROUTE.replace(
            oldValue = "{$CATEGORY_ID}",
            newValue = categoryId
        ).replace(
            oldValue = "{$LOCATION_ID}",
            newValue = locationId
        ).replace(
            oldValue = "{$FROM}",
            newValue = ProductListViewEvent.ListingType.LISTING.type
        )
    )
}

/**
 * Builds the same route as navigateToProductListing but with the CATEGORY type in the FROM slot.
 */
fun NavController.navigateFromCategoryToProductListing(
    categoryId: String,
    locationId: String
) {
    navigate(
        PRODUCT_LISTING_ROUTE.replace(
            oldValue = "{$CATEGORY_ID}",
            newValue = categoryId
        ).replace(
            oldValue = "{$LOCATION_ID}",
            newValue = locationId
        ).replace(
            oldValue = "{$FROM}",
            newValue = ProductListViewEvent.ListingType.CATEGORY.type
        )
    )
}

/**
 * Builds the same route with the CAMPAIGN type; the categoryId argument still fills the category
 * slot.
 */
fun NavController.navigateFromCampaignToProductListing(
    categoryId: String,
    locationId: String
) {
    navigate(
        PRODUCT_LISTING_ROUTE.replace(
            oldValue = "{$CATEGORY_ID}",
            newValue = categoryId
        ).replace(
            oldValue = "{$LOCATION_ID}",
            newValue = locationId
        ).replace(
            oldValue = "{$FROM}",
            newValue = ProductListViewEvent.ListingType.CAMPAIGN.type
        )
    )
}

fun NavGraphBuilder.listingScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navigateToFilter: () -> Unit,
    navigateToProductDetail: (String, String) -> Unit,
    onBackPressed: () -> Unit
) {
    composable(
        route = PRODUCT_LISTING_ROUTE
    ) {
        // Both view models come from hiltViewModel inside this destination, so they are scoped to
        // its back stack entry.
        val viewModel = hiltViewModel<ListingViewModel>()
        val viewState = viewModel.viewState.collectAsState()
        val productList = viewModel.productList.collectAsLazyPagingItems()

        val filterViewModel = hiltViewModel<ListingFilterViewModel>()
        val filterViewState = filterViewModel.viewState.collectAsState()

        // Keyed on the filter view model instance, so this block reruns only when that instance
        // changes, not on every recomposition. It hands over the listing's filter use case before
        // the first filter list request.
        LaunchedEffect(key1 = filterViewModel) {
            filterViewModel.setFilterUserCase(viewModel.getFilterUseCase())
            filterViewModel.getFilterList(isFirst = true)
        }

        // Opening the filter screen hands the current use case over again. A product tap sends a
        // select-item event before navigating, and getSafe covers a null address state or pickup
        // id. Back resets the filters before calling the caller's onBackPressed.
        ListingScreen(
            uiState = viewState.value,
            onAction = viewModel::onTriggerAction,
            filterUiState = filterViewState.value,
            onFilterAction = filterViewModel::onTriggerAction,
            topBar = topBar,
            productItemList = productList,
            // Filter screen works on the listing's current filter use case
            navigateToFilter = { filterViewModel.setFilterUserCase(viewModel.getFilterUseCase()) },
            navigateToProductDetail = { data, index ->
                viewModel.onTriggerAction(
                    ListingScreenAction.SendSelectItemEvent(
                        item = data,
                        index = index,
                        itemListName = "Category Page - "
                    )
                )
                navigateToProductDetail(
                    data.productItem.productId,
                    viewState.value.addressState?.pickupLocationId.getSafe()
                )
            },
            visibleItemIdListChanged = {
                viewModel.onTriggerAction(ListingScreenAction.SendProductListEvent(it))
            },
            onBackPressed = {
                viewModel.resetFilters()
                onBackPressed()
            }
        )
    }
}
