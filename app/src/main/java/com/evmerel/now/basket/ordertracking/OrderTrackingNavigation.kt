/*
 * Registers the order tracking destination and opens it for a given order id. The destination gets
 * its view model from Hilt, collects its state, starts address and carrier location loading once,
 * then passes the state and callbacks to the screen.
 */
package com.evmerel.now.basket.ordertracking

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

private const val CHECKOUT_ORDER_TRACKING_ROUTE = "checkout_order_tracking/{$CHECKOUT_SUCCESS_ORDER_ID_ARG}"

internal fun NavController.navigateToOrderTracking(orderId: String) {
    // Fills the id placeholder in the template, so id 42 gives checkout_order_tracking/42.
    val route = CHECKOUT_ORDER_TRACKING_ROUTE.replace("{$CHECKOUT_SUCCESS_ORDER_ID_ARG}", orderId)
    this.navigate(route) {
        // Drops the basket entry and everything above it, so pressing back does not return to
        // checkout.
        popUpTo("basket") {
            inclusive = true
        }
    }
}

fun NavGraphBuilder.orderTrackingScreen(
    topBar: MutableState<@Composable () -> Unit>,
    onClickBack: () -> Unit,
    onReturnHome: () -> Unit,
    onNavigateOrders: () -> Unit
) {
    composable(route = CHECKOUT_ORDER_TRACKING_ROUTE) {
        val viewModel = hiltViewModel<OrderTrackingViewModel>()
        val viewState by viewModel.viewState.collectAsState()

        // Keyed on the view model, so it runs once per instance rather than on each recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(OrderTrackingAction.OnLoadAddressInfo)
            viewModel.onTriggerAction(OrderTrackingAction.GetCarrierLocation)
        }

        OrderTrackingScreen(
            topBar = topBar,
            viewState = viewState,
            onClickBack = onClickBack,
            onReturnHome = onReturnHome,
            onNavigateOrders = onNavigateOrders
        )
    }
}
