/*
 * Adds a nested favorites navigation graph that opens on the favorites screen, either through
 * navigateToFavouritesGraph or through the app's favorites deep link. The home, back and
 * product-detail callbacks are passed unchanged to favouritesScreen, so the caller decides where
 * each one leads.
 */
package com.evmerel.favorites.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navDeepLink
import androidx.navigation.compose.navigation
import com.evmerel.favorites.presentation.favorites.FAVORITES_ROUTE
import com.evmerel.favorites.presentation.favorites.favouritesScreen

private const val FAVORITES_DEEPLINK = "evmerel://favorites"

/**
 * Navigating to this graph route shows the graph's start destination, FAVORITES_ROUTE, rather than
 * a screen of its own.
 */
const val FAVORITES_GRAPH_ROUTE = "FAVORITES_GRAPH_ROUTE"
const val BASKET_ROUTE = "BASKET_ROUTE"

fun NavController.navigateToFavouritesGraph() {
    this.navigate(FAVORITES_GRAPH_ROUTE)
}

fun NavController.navigateToBasket() {
    this.navigate(BASKET_ROUTE)
}

fun NavGraphBuilder.favouritesGraph(
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
    navigateToProductDetail: (String, String, String?) -> Unit,
) {
    // startDestination must equal the route that favouritesScreen registers, or the graph has no
    // start screen to open.
    navigation(
        route = FAVORITES_GRAPH_ROUTE,
        startDestination = FAVORITES_ROUTE,
        deepLinks = listOf(navDeepLink {
            uriPattern = FAVORITES_DEEPLINK
        }),
    ) {

        favouritesScreen(
            navigateToHome = navigateToHome,
            onBackPressed = onBackPressed,
            navigateToProductDetail = navigateToProductDetail,
        )

    }
}
