/*
 * Renders the product search screen in Jetpack Compose from a SearchScreenState, sending user
 * intents back through onAction and leaving all navigation to the caller's lambdas. Each time it
 * composes, it puts a search title bar into the shared topBar holder. While the screen is shown,
 * it switches the Insider SDK's in-app messages off. The body is a scrolling column whose middle
 * section is chosen by state.layoutVisibilityType. A local flag lays an address selection sheet
 * over it whenever an action needs a pickup location and state.pickupLocationId is -1.
 * ProductNotFound shows the not-found message for the searched query.
 */
package com.evmerel.now.product.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.core.ext.safe
import com.evmerel.now.product.R
import com.evmerel.now.product.search.layouts.AddressNotFound
import com.evmerel.now.product.search.layouts.GridCategories
import com.evmerel.now.product.search.layouts.RecentlyViewedProducts
import com.evmerel.now.product.search.layouts.RecommendedProducts
import com.evmerel.now.product.search.layouts.SearchBaseAddressSheet
import com.evmerel.now.product.search.layouts.SearchHistory
import com.evmerel.now.product.search.layouts.SearchResults
import com.evmerel.now.product.search.layouts.SearchToolBar
import com.evmerel.now.product.search.layouts.TrendSearch
import com.evmerel.now.product.search.layouts.TrendSearchProducts
import com.useinsider.insider.Insider

/**
 * Apart from the addressSheetVisible flag, everything shown comes from state, so the screen
 * changes only when the caller passes a new state.
 */
@Composable
fun SearchScreen(
    state: SearchScreenState,
    onAction: (SearchScreenAction) -> Unit,
    topBar: MutableState<@Composable () -> Unit>,
    navigateToCategory: (categoryId: Int) -> Unit,
    onBackPressed: () -> Unit,
    navigateToListing: (String, String) -> Unit,
    navigateToSearchListing: (String) -> Unit,
    navigateToProductDetail: (pid: String, locationId: String) -> Unit
) {
    // This assignment runs on every recomposition. The holder therefore gets this search title
    // back each time, replacing any other title put there, including the one the address sheet
    // sets through hideToolBar.
    topBar.value = {
        Column {
            Row(
                Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .background(EvmerelColors.quieter)
                    .fillMaxWidth()
                    .height(48.dp),
            ) {
                Text(
                    modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterVertically),
                    text = stringResource(id = R.string.search),
                    style = EvmerelTypography.h4,
                    color = EvmerelColors.darkest
                )
            }

            VeiledDivider(attenuationType = VeiledAttenuation.LIGHT)
        }
    }

    // System back calls the caller's handler first and then turns in-app messages back on. Leaving
    // composition re-enables them a second time through the DisposableEffect below.
    BackHandler {
        onBackPressed()
        Insider.Instance.enableInAppMessages()
    }
    // Keyed on Unit, so in-app messages are disabled once each time the screen enters composition,
    // not on recomposition. They are turned on again whenever the screen leaves composition,
    // however the user leaves it.
    LaunchedEffect(key1 = Unit, block = {
        Insider.Instance.disableInAppMessages()
    })
    DisposableEffect(Unit) {
        onDispose { Insider.Instance.enableInAppMessages() }
    }

    // Plain local UI state that is not part of SearchScreenState. It is set to true by a search
    // focus or a category tap without a pickup location. It is cleared only by the sheet's
    // addressNeedShowed callback.
    var addressSheetVisible by remember {
        mutableStateOf(false)
    }

    // Box stacks its children, so the address sheet, composed after the column, is drawn on top of
    // it.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(EvmerelColors.white)
                .verticalScroll(rememberScrollState())
        ) {
            // A pickupLocationId of -1 is treated as having no pickup location. The focus and
            // category callbacks below repeat the same test when they fire.
            val hasPickupLocation = state.pickupLocationId != -1
            SearchToolBar(
                hasPickupLocation,
                onBackNavigation = onBackPressed,
                onSearchTyped = { onAction(SearchScreenAction.SearchTextChanged(it)) },
                onSearchButtonClicked = { onAction(SearchScreenAction.SearchButtonClicked(it)) },
                onSearchFocused = {
                    if (state.pickupLocationId != -1) {
                        // With a pickup location, the focus is reported as SearchFocused. Without
                        // one, no action is sent and the address sheet opens instead.
                        onAction(
                            SearchScreenAction.SearchFocused,
                        )
                    } else {
                        addressSheetVisible = true
                    }
                },
                onClearSearchButtonClicked = { onAction(SearchScreenAction.ClearSearchButtonClicked) }
            )
            // This message sits above whichever layout branch is chosen below, independent of
            // layoutVisibilityType.
            if (state.productNotFound) {
                ProductNotFound(state.searchedQuery)
            }
            Spacer(modifier = Modifier.height(20.dp))
            when (state.layoutVisibilityType) {
                SearchLayoutVisibilityType.FIRST -> {
                    // The second argument of the grid callback is ignored. As with search focus, a
                    // category tap navigates only when a pickup location exists and otherwise
                    // opens the address sheet.
                    GridCategories(
                        categoryGridList = state.categoryGridList,
                        navigateToCategory = { categoryId, _ ->
                            if (state.pickupLocationId != -1) {
                                navigateToCategory(categoryId)
                            } else {
                                addressSheetVisible = true
                            }
                        }
                    )
                }

                SearchLayoutVisibilityType.ADDRESS_NOT_FOUND -> {
                    AddressNotFound()
                }

                SearchLayoutVisibilityType.SEARCH_HISTORY -> {
                    // The history block is skipped when the list is empty, but trend searches
                    // below are always shown in this branch.
                    if (state.searchHistory.isNotEmpty()) {
                        SearchHistory(state.searchHistory,
                            onRemoveHistoryItemClicked = { historySearchKey ->
                                onAction(
                                    SearchScreenAction.RemoveHistoryItemClicked(
                                        historySearchKey
                                    )
                                )
                            },
                            onHistoryItemClicked = { historySearchKey ->
                                navigateToSearchListing(historySearchKey)
                            },
                            onCleanAllHistoryClicked = {
                                onAction(SearchScreenAction.RemoveAllHistoryItemClicked)
                            }
                        )

                    }
                    // For a redirect link such as "shoes-42", the last part parses to 42, and the
                    // listing opens for category "42" with the pickup location id. For "shoes-new"
                    // the parse fails and the tap does nothing.
                    TrendSearch(
                        trendSearchesList = state.trendSearches,
                        onTrendSearchItemClicked = { trendSearchItemKey ->
                            navigateToSearchListing(trendSearchItemKey)
                        },
                        onRedirectLink = {
                            // The category id is the last dash-separated part of the url
                            it.split("-")
                                .lastOrNull()
                                ?.toIntOrNull()
                                ?.let { categoryId ->
                                    navigateToListing(
                                        categoryId.toString(),
                                        state.pickupLocationId.toString()
                                    )
                                }
                        }
                    )

                    // Recently viewed products and trend search products take turns. With at least
                    // one recently viewed product, that row is shown after a 32 dp gap. With none,
                    // the trend search products take its place.
                    if (state.recentlyViewedProducts.isNotEmpty()) {
                        Spacer(modifier = Modifier.height(32.dp))
                        RecentlyViewedProducts(
                            list = state.recentlyViewedProducts.toList(),
                            removeRecentlyViewedProduct = { product ->
                                product?.let {
                                    // A null product is dropped here rather than sent as a removal
                                    // action.
                                    onAction(SearchScreenAction.RemoveRecentlyViewedProductFromHistory(it))
                                }
                            },
                            recentlyViewedProductClicked = { product ->
                                navigateToProductDetail(
                                    product?.itemGroupId.toString(),
                                    "${state.pickupLocationId.safe}"
                                )
                            }
                        )
                    } else {
                        TrendSearchProducts(
                            list = state.trendSearchProductList,
                            onProductClick = { productId ->
                                navigateToProductDetail(
                                    productId,
                                    "${state.pickupLocationId.safe}"
                                )
                            }
                        )
                    }
                }

                SearchLayoutVisibilityType.SEARCH_TERM_TYPED -> {
                    // The list's navigateToSearchListing callback is wired to the caller's
                    // navigateToListing, not to navigateToSearchListing, and passes the key plus
                    // the pickup location id as a string. Tapping a single result is reported as
                    // SearchButtonClicked, the same action the toolbar's search button sends.
                    SearchResults(
                        list = state.searchResultList,
                        searchQuery = state.searchedQuery,
                        navigateToSearchListing = { searchResultListKey ->
                            navigateToListing(
                                searchResultListKey,
                                state.pickupLocationId.toString()
                            )
                        },
                        searchResultClicked = { searchKey ->
                            onAction(
                                SearchScreenAction.SearchButtonClicked(
                                    searchKey
                                )
                            )
                        }
                    )

                    Spacer(modifier = Modifier.height(20.dp))

                    // Recommended product taps open the detail screen with the pickup location id,
                    // formatted the same way as the recently viewed and trend product taps.
                    RecommendedProducts(
                        list = state.recommendProductList,
                        onProductClicked = { productId ->
                            navigateToProductDetail(
                                productId,
                                "${state.pickupLocationId.safe}"
                            )
                        }
                    )
                }
            }

        }
        if (addressSheetVisible) {
            // showSheet is always true here, because the sheet is shown or hidden by composing it
            // only while addressSheetVisible is set. hideToolBar swaps the shared top bar for a
            // fixed literal title with the same layout as the search title, until the next
            // recomposition puts the search title back. Saving an address asks the state holder
            // for the address list through GetAddressList.
            SearchBaseAddressSheet(
                showSheet = true,
                uiState = state,
                onAction = onAction,
                hideToolBar = {
                    topBar.value = {
                        Column {
                            Row(
                                Modifier
                                    .padding(horizontal = 16.dp, vertical = 8.dp)
                                    .background(EvmerelColors.quieter)
                                    .fillMaxWidth()
                                    .height(48.dp),
                            ) {
                                Text(
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                        .align(Alignment.CenterVertically),
                                    text = "Adres Seçimi",
                                    style = EvmerelTypography.h4,
                                    color = EvmerelColors.darkest
                                )

                            }

                            VeiledDivider(attenuationType = VeiledAttenuation.LIGHT)
                        }
                    }
                },
                addressNeedShowed = {
                    addressSheetVisible = false
                },
                saveAddressButtonClicked = { onAction(SearchScreenAction.GetAddressList) },
            )
        }
    }
}

/**
 * Passes the query as the format argument of the not-found string resource, so an empty query
 * still renders the message with nothing in its place.
 */
@Composable
fun ProductNotFound(query: String) {
    Text(
        text = stringResource(id = R.string.sorry_not_found_query_text, query),
        color = EvmerelColors.darkest,
        style = EvmerelTypography.h3
    )
}
