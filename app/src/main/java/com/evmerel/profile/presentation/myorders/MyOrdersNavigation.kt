package com.evmerel.profile.presentation.myorders

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val MY_ORDERS_ROUTE = "MY_ORDERS_ROUTE"

fun NavController.navigateToMyOrders() {
    navigate(MY_ORDERS_ROUTE)
}

fun NavGraphBuilder.myOrdersScreen(
    navigateToHome: () -> Unit,
    onBackPressed: () -> Unit,
) {
    composable(route = MY_ORDERS_ROUTE) {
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
}
