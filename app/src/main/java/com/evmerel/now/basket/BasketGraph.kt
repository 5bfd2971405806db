/*
 * Builds the cart flow as a nested navigation graph, registered under CART_GRAPH_ROUTE and also
 * reachable through CART_DEEPLINK, that opens on the "basket" destination. basketGraph adds the
 * basket, checkout, MasterPass, approve, success and order-tracking screens to the given builder,
 * and all of them share the one topBar state. Moves within the flow go through navController,
 * while exits such as home, detail, login and gift wrap go to the caller's lambdas.
 */
package com.evmerel.now.basket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import com.evmerel.now.basket.cart.basketScreen
import com.evmerel.now.basket.checkout.checkoutScreen
import com.evmerel.now.basket.checkout.navigateToCheckout
import com.evmerel.now.basket.checkout.approve.approveScreen
import com.evmerel.now.basket.checkout.masterpass.masterPassScreen
import com.evmerel.now.basket.ordertracking.navigateToOrderTracking
import com.evmerel.now.basket.ordertracking.orderTrackingScreen
import com.evmerel.now.basket.success.successScreen
import com.evmerel.now.profile.myorders.navigateToMyOrders

const val CART_GRAPH_ROUTE = "cart-graph"
private const val CART_DEEPLINK = "app://com.evmerel.androidnavigation/cart"

/**
 * Uses the literal "cart-graph", which must stay equal to CART_GRAPH_ROUTE or this call finds no
 * destination.
 */
fun NavController.navigateToBasket() = navigate("cart-graph")

fun basketGraph(
    route: NavGraphBuilder,
    topBar: MutableState<@Composable (() -> Unit)>,
    navController: NavController,
    navigateToDetail: (String, String) -> Unit,
    navigateToHome: () -> Unit,
    navigateToHomeWithLandingId: (Int) -> Unit,
    navigateToHopiQr: () -> Unit,
    navigateToLogin: (String) -> Unit,
    navigateToLoginFromCheckout: (String) -> Unit,
    navigateToGiftWrapFromCheckout: () -> Unit,
) {
    // Entering by route or by the deep link lands on "basket", since it is the graph's start
    // destination.
    route.navigation(
        startDestination = "basket",
        route = CART_GRAPH_ROUTE,
        deepLinks = listOf(navDeepLink { uriPattern = CART_DEEPLINK })
    ) {
        // Only the next action is built here: it copies the four checkoutArgs fields into
        // navigateToCheckout, while the other basket exits reuse the caller's lambdas unchanged.
        basketScreen(
            topBar = topBar,
            navController = navController,
            onNextClick = { checkoutArgs ->
                navController.navigateToCheckout(
                    cargoToggleText = checkoutArgs.cargoToggleText,
                    isCargoFree = checkoutArgs.isCargoFree,
                    pickupLocation = checkoutArgs.pickupLocation,
                    storeName = checkoutArgs.storeName
                )
            },
            onProductClick = navigateToDetail,
            onStartShoppingClick = navigateToHome,
            navigateToCategory = navigateToHomeWithLandingId,
            navigateToHopiQr = navigateToHopiQr,
            navigateToRegister = navigateToLogin,
            navigateToLogin = navigateToLoginFromCheckout,
            navigateToGiftWrap = navigateToGiftWrapFromCheckout,
        )
        checkoutScreen(topBar, navController)
        masterPassScreen(topBar, navController)
        approveScreen(topBar, navController)
        // Order tracking is opened with only the orderId taken from the value the success screen
        // passes.
        successScreen(
            topBar = topBar,
            onNavigateOrderTracking = {
                navController.navigateToOrderTracking(orderId = it.orderId)
            },
            onReturnHomeClick = navigateToHome,
        )
        // Back pops one entry, returning to whatever screen pushed order tracking.
        orderTrackingScreen(
            topBar = topBar,
            onClickBack = {
                navController.popBackStack()
            },
            onReturnHome = navigateToHome,
            onNavigateOrders = { navController.navigateToMyOrders() },
        )
    }
}
