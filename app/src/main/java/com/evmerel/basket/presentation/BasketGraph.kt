/*
 * Declares the basket flow as a nested navigation graph that holds the cart, checkout, success and
 * delivery destinations under one route, and that a deep link can also open. navigateToBasket
 * enters the graph through that route. basketGraph wires each screen's callbacks in one of two
 * ways: to moves inside the graph through navController, or to the caller's lambdas for
 * destinations outside it. Every success-screen action first resets the back stack to the graph
 * and only then calls out.
 */
package com.evmerel.basket.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import com.evmerel.basket.presentation.cart.basketScreen
import com.evmerel.basket.presentation.checkout.checkoutScreen
import com.evmerel.basket.presentation.checkout.delivery.deliveryScreen
import com.evmerel.basket.presentation.checkout.navigateToCheckout
import com.evmerel.basket.presentation.success.successScreen
import com.evmerel.shared.WebViewUrl
import com.evmerel.shared.webviewDialog.ToolBarType
import com.evmerel.shared.webviewDialog.WebViewArgsHolder
import com.evmerel.shared.webviewDialog.navigateToWebView

/**
 * One string serves as the route for entering the graph, as the graph's own route, and as the
 * popUpTo target used by the success screen.
 */
const val BASKET_GRAPH_ROUTE = "BASKET_GRAPH_ROUTE"

/**
 * The deep link is attached to the graph rather than to one screen, so opening this URI lands on
 * the graph's start destination.
 */
private const val CART_DEEPLINK = "evmerel://cart"

fun NavController.navigateToBasket() {
    navigate(BASKET_GRAPH_ROUTE)
}

fun NavGraphBuilder.basketGraph(
    navController: NavController,
    onProductClick: (String) -> Unit,
    onReturnHomeClick: () -> Unit,
    onGoToOrderDetail: (orderNo: String) -> Unit,
    onGoToOrder: () -> Unit,
    navigateToHopiQr: () -> Unit,
    navigateToMerchant: (String) -> Unit,
) {
    // The start destination must equal a route that one of the screen builders inside this block
    // registers.
    navigation(
        startDestination = "BASKET_ROUTE",
        route = BASKET_GRAPH_ROUTE,
        deepLinks = listOf(navDeepLink { uriPattern = CART_DEEPLINK })
    ) {
        basketScreen(
            navController = navController,
            onNextClick = {
                navController.navigateToCheckout()
            },
            onProductClick = {
                onProductClick(it)
            },
            onStartShoppingClick = {
                onReturnHomeClick()
            },
            navigateToHopiQr = {
                navigateToHopiQr()
            },
            navigateToMerchant = { merchantId ->
                navigateToMerchant(merchantId)
            },
            onClickedGroupLink = {
                navController.navigateToWebView(
                    WebViewArgsHolder(
                        title = "Örnek Grubu Şirketleri",
                        url = WebViewUrl.EVMEREL_GROUP_COMPANY,
                        toolBarType = ToolBarType.CLOSE_BUTTON
                    )
                )
            },
            onClickedPersonalLink = {
                navController.navigateToWebView(
                    WebViewArgsHolder(
                        title = "Ticari İletişim İzni",
                        url = "https://www.ornek.example/content/gizlilik-politikasi?webview=true",
                        toolBarType = ToolBarType.CLOSE_BUTTON
                    )
                )
            }
        )
        checkoutScreen(navController)
        successScreen(
            onReturnHomeClick = {
                navController.navigate(BASKET_GRAPH_ROUTE) {
                    // Pops back to the graph entry while keeping it, then opens the graph again,
                    // so checkout and success leave the back stack before the outer callback
                    // navigates away.
                    popUpTo(BASKET_GRAPH_ROUTE) { inclusive = false }
                }
                onReturnHomeClick()
            },
            onGoToOrderDetail = { orderCode ->
                navController.navigate(BASKET_GRAPH_ROUTE) {
                    // A null order code is passed on as an empty string.
                    popUpTo(BASKET_GRAPH_ROUTE) { inclusive = false }
                }
                onGoToOrderDetail(orderCode.orEmpty())
            },
            onGoToOrders = {
                navController.navigate(BASKET_GRAPH_ROUTE) {
                    popUpTo(BASKET_GRAPH_ROUTE) { inclusive = false }
                }
                onGoToOrder()
            },
            onProductClick = onProductClick
        )
        // The address handed to the callback is ignored, so choosing one only returns to checkout.
        deliveryScreen(
            navController,
            navigateToCheckout = { address -> navController.navigateToCheckout() }
        )
    }
}
