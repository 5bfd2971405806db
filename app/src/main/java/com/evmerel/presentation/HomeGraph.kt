/*
 * Builds the home area's nested navigation graph and offers helpers that open it. homeGraph
 * registers the home, bag and inspiration detail destinations under HOME_GRAPH_ROUTE and hands
 * each screen the caller's navigation callbacks, so the screens never touch a NavController. The
 * helper functions navigate to that graph route, and one of them trims the back stack first.
 * homeGraph must run inside a NavHost builder for the route to resolve.
 */
package com.evmerel.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import com.evmerel.presentation.bag.bagScreen
import com.evmerel.presentation.homepage.homeScreen
import com.evmerel.presentation.inspirationdetail.inspirationDetailScreen

/**
 * Route of the nested graph itself, used as the target of both helpers.
 */
const val HOME_GRAPH_ROUTE = "HOME_GRAPH_ROUTE"

fun NavController.navigateToHome() = this.navigate(HOME_GRAPH_ROUTE)

/**
 * Pops entries above returnRootPage while keeping that page, because inclusive is false, then
 * pushes the home graph on top of it.
 */
fun NavController.navigateToHomeWithReturnRoot(returnRootPage: String) {
    this.navigate(HOME_GRAPH_ROUTE) {
        popUpTo(returnRootPage) {
            inclusive = false
        }
    }
}

fun NavGraphBuilder.homeGraph(
    navigateToEvmerelNowApp: () -> Unit,
    navigateToListing: (String) -> Unit,
    navigateToSearchScreen: () -> Unit,
    navigateToHome: () -> Unit,
    navigateToProductDetail: (productId: String, optionId: String, guid: String) -> Unit,
    navigateToBrandList: () -> Unit,
    navigateToBrandListing: (brandId: String) -> Unit,
    navigateToInspirationDetail: (title: String, widgetId: String, story: String) -> Unit,
    onBackPressed: () -> Unit,
    navigateToGiftAssistantProductListing: (widgetId: String) -> Unit,
    navigateToBarcode: () -> Unit,
    scrollToTopTrigger: Int = 0
) {
    // startDestination must equal a route registered inside this block.
    navigation(
        route = HOME_GRAPH_ROUTE,
        startDestination = "HOME_ROUTE"
    ) {
        homeScreen(
            navigateToEvmerelNowApp = navigateToEvmerelNowApp,
            navigateToSearchScreen = navigateToSearchScreen,
            navigateToProductDetail = navigateToProductDetail,
            navigateToBrandList = navigateToBrandList,
            navigateToBrandListing = navigateToBrandListing,
            navigateToInspirationDetail = { widget, index, url ->
                navigateToInspirationDetail(widget, index, url)
            },
            navigateToGiftAssistantProductListing = {
                navigateToGiftAssistantProductListing(it)
            },
            navigateToBarcode = { navigateToBarcode() },
            scrollToTopTrigger = scrollToTopTrigger
        )
        // The bag screen only receives the callback that returns home.
        bagScreen(navigateToHome)
        inspirationDetailScreen(
            onBackPressed = onBackPressed,
            navigateToListing = navigateToListing,
            navigateToProductDetail = navigateToProductDetail
        )
    }
}
