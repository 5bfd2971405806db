/*
 * Registers the my-orders list and order-detail destinations in a Navigation Compose graph, and
 * provides NavController helpers that build their routes. Each destination gets a Hilt view model
 * and collects its view state as Compose state. It sends a load action when it enters composition,
 * then passes the state, the view model's action handler and the caller's navigation callbacks to
 * its screen. Both screens write into the same caller-owned topBar holder.
 */
package com.evmerel.now.profile.myorders

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.profile.myorders.detail.MyOrdersDetailAction
import com.evmerel.now.profile.myorders.detail.MyOrdersDetailScreen
import com.evmerel.now.profile.myorders.detail.MyOrdersDetailViewModel

private const val MY_ORDERS_DETAIL_ORDER_ID_ARG = "orderId"
/**
 * The braced segment is a placeholder that navigateToMyOrdersDetail fills with a real id, while
 * the unfilled pattern is registered as the destination route.
 */
const val MY_ORDERS_DETAIL_ROUTE = "my_orders_detail_route/{$MY_ORDERS_DETAIL_ORDER_ID_ARG}"
const val MY_ORDERS_ROUTE = "my_orders_route"

fun NavController.navigateToMyOrders() {
    navigate(MY_ORDERS_ROUTE)
}

fun NavController.navigateToUserInfo() {
    navigate("USER_INFO")
}

fun NavController.navigateToMyOrdersDetail(orderId: String) {
    // Plain text replacement: orderId "42" yields "my_orders_detail_route/42".
    navigate(MY_ORDERS_DETAIL_ROUTE.replace("{$MY_ORDERS_DETAIL_ORDER_ID_ARG}", orderId))
}

fun NavGraphBuilder.myOrdersScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navigationToHomeScreen: () -> Unit,
    navigateToOrderTracking: (Long) -> Unit,
    navigateToProductDetail: (String, String, Boolean) -> Unit,
    onBackPressed: () -> Unit
) {
    composable(MY_ORDERS_ROUTE) {
        val viewModel: MyOrdersViewModel = hiltViewModel()
        val state = viewModel.viewState.collectAsState()
        // Keyed on the view model, so the load runs when the destination enters composition rather
        // than on every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(MyOrdersAction.OnLoadCustomerOrders)
        }

        MyOrdersScreen(
            topBar = topBar,
            myOrdersScreenState = state.value,
            onTriggerAction = viewModel::onTriggerAction,
            navigationToHomeScreen = navigationToHomeScreen,
            onBackPressed = onBackPressed
        )
    }

    composable(MY_ORDERS_DETAIL_ROUTE) {
        val viewModel: MyOrdersDetailViewModel = hiltViewModel()
        val state = viewModel.viewState.collectAsState()
        LaunchedEffect(viewModel) {
            // The load action carries no order id itself.
            viewModel.onTriggerAction(MyOrdersDetailAction.OnLoadOrderDetail)
        }

        MyOrdersDetailScreen(
            topBar = topBar,
            myOrdersDetailScreenState = state.value,
            onTriggerAction = viewModel::onTriggerAction,
            navigateToOrderTracking = navigateToOrderTracking,
            navigateToProductDetail = navigateToProductDetail,
            onBackPressed = onBackPressed
        )
    }
}
