/*
 * Defines the search listing destination and how to reach it. navigateToSearchListing fills the
 * two path placeholders of SEARCH_LISTING_ROUTE, and searchListingScreen registers that route. The
 * screen gets a Hilt view model and collects its view state and paged products. Its callbacks send
 * ListingScreenAction events to the view model before handing navigation to the caller.
 */
package com.evmerel.now.product.searchlisting

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.paging.compose.collectAsLazyPagingItems
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.listing.ListingScreenAction

/**
 * These key strings must match the literals SearchListingArgs reads from SavedStateHandle, or its
 * checkNotNull throws.
 */
private const val SEARCH_KEY = "SEARCH_KEY"
private const val LOCATION_ID = "LOCATION_ID"
/**
 * Both arguments are path segments, so both must be present for the route to match.
 */
const val SEARCH_LISTING_ROUTE = "SEARCH_LISTING_ROUTE/{$SEARCH_KEY}/{$LOCATION_ID}"

fun NavController.navigateToSearchListing(searchKey: String, locationId: String) {
    // Values are encoded, so a '/' or other reserved character inside either one stays within its
    // own path segment and the route still matches.
    navigate(
        SEARCH_LISTING_ROUTE.replace("{$SEARCH_KEY}", Uri.encode(searchKey))
            .replace("{$LOCATION_ID}", Uri.encode(locationId))
    )
}

fun NavGraphBuilder.searchListingScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navigateToFilter: () -> Unit,
    navigateToProductDetail: (String, String, String) -> Unit,
    onBackPressed: () -> Unit,
) {
    composable(SEARCH_LISTING_ROUTE) {
        val viewModel: SearchListingViewModel = hiltViewModel()
        // Because screenState is a delegated property, the lambdas below read the current state
        // each time they run, not the value at composition.
        val screenState by viewModel.viewState.collectAsState()
        val productList = viewModel.productList.collectAsLazyPagingItems()

        SearchListingScreen(
            screenState,
            viewModel::onTriggerAction,
            topBar,
            productList,
            navigateToFilter,
            { product, sequence ->
                viewModel.onTriggerAction(
                    ListingScreenAction.SendSelectItemEvent(
                        product,
                        sequence,
                        "Search Text | ${screenState.title}"
                    )
                )
                // Passes the product id, the pickup location id and the screen title, in that
                // order, to the caller's callback.
                navigateToProductDetail(
                    product.productItem.productId,
                    screenState.addressState?.pickupLocationId.getSafe(),
                    screenState.title.getSafe()
                )
            },
            {
                viewModel.onTriggerAction(ListingScreenAction.SendProductListEvent(it))
            },
            {
                // Filters are reset before leaving, so the reset runs while this destination's
                // view model is still in use.
                viewModel.resetFilters()
                onBackPressed()
            },
        )
    }
}
