/*
 * Adds the order list and order detail destinations to the navigation graph. The list destination
 * uses a MyOrdersViewModel scoped to its own back stack entry and starts the first load. The
 * detail destination has its own view model and loads the order, passing any OrderDetailShare that
 * navigateToMyOrdersDetail(orderDetailShare) stored on the calling entry before navigating. While
 * the detail is shown, it finds the list's entry by MY_ORDERS_ROUTE and, on a RefreshOrderList
 * effect, tells that same list view model to reload.
 */
package com.evmerel.profile.presentation.myorders

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.product.presentation.detail.navigateToProductDetail
import com.evmerel.product.presentation.listing.navigateToMerchantListing
import com.evmerel.profile.presentation.myorders.detail.MY_ORDERS_DETAIL_ROUTE
import com.evmerel.profile.presentation.myorders.detail.ORDER_DETAIL_SHARE_KEY
import com.evmerel.profile.presentation.myorders.detail.MyOrderDetailEffect
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailAction
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailScreen
import com.evmerel.profile.presentation.myorders.detail.MyOrdersDetailViewModel
import com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo.navigateToGuestOrderTracking
import com.evmerel.ui.service.localNavEffectService

/**
 * Serves both as the list's route and as the back stack key that the detail destination looks up.
 */
const val MY_ORDERS_ROUTE = "MY_ORDERS_ROUTE"

fun NavController.navigateToMyOrders() {
    navigate(MY_ORDERS_ROUTE)
}

fun NavGraphBuilder.myOrdersScreen(
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
) {
    composable(route = MY_ORDERS_ROUTE) {
        // Scoped to this back stack entry, so the detail destination gets this same instance by
        // passing that entry to hiltViewModel.
        val viewModel = hiltViewModel<MyOrdersViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        // Keyed on the view model, so the first load runs once per entry, not on recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(MyOrdersAction.OnLoadCustomerOrders)
        }
        MyOrdersScreen(
            uiState = uiState,
            onAction = viewModel::onTriggerAction,
            navigateToHome = navigateToHome,
            onBackPressed = onBackPressed
        )
    }
    // The order detail that an order of the list opens (MyOrdersAction.OnOrderClick).
    composable(route = MY_ORDERS_DETAIL_ROUTE) {
        val viewModel = hiltViewModel<MyOrdersDetailViewModel>()
        val uiState by viewModel.viewState.collectAsState()
        val navController = localNavEffectService.current.navController
        // A cancel or return changes the order's state: the list under the detail loads again.
        // (a guest's order opens from the guest order tracking, with no list under it)
        val listViewModel = remember(it) { runCatching { navController.getBackStackEntry(MY_ORDERS_ROUTE) }.getOrNull() }
            ?.let { entry -> hiltViewModel<MyOrdersViewModel>(entry) }
        LaunchedEffect(viewModel) {
            // previousBackStackEntry is the entry that navigated here. The id-only
            // navigateToMyOrdersDetail stores nothing under ORDER_DETAIL_SHARE_KEY, so when the
            // detail is opened from the list, the load gets null unless a share was left on that
            // entry.
            viewModel.onTriggerAction(MyOrdersDetailAction.OnLoadOrderDetail(navController.previousBackStackEntry?.savedStateHandle?.get(ORDER_DETAIL_SHARE_KEY)))
            // collect suspends until the effect is cancelled, so the load has to be sent before
            // it; any call placed after it would never run.
            viewModel.uiEffect.collect { effect ->
                if (effect == MyOrderDetailEffect.RefreshOrderList) listViewModel?.onTriggerAction(MyOrdersAction.RefreshCustomerOrders)
            }
        }
        // The String argument of the home callback is dropped, and going back to the list is a
        // plain back press.
        MyOrdersDetailScreen(
            state = uiState,
            onAction = viewModel::onTriggerAction,
            navigationToHomeScreen = { navigateToHome() },
            navigateToMyOrders = onBackPressed,
            navigateToProductDetail = { productId, merchant, listName -> navController.navigateToProductDetail(productId, merchant, itemListName = listName) },
            navigateToGuestOrderTracking = { navController.navigateToGuestOrderTracking() },
            navigateToMerchant = { navController.navigateToMerchantListing(it) },
            onBackPressed = onBackPressed
        )
    }
}
