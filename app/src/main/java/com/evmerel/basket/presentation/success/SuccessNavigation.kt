/*
 * Adds the checkout-success destination to a navigation graph: it declares three optional string
 * arguments, gets the Hilt-provided SuccessViewModel, collects its state, sends one order-load
 * action, and passes state and caller callbacks to SuccessScreen.
 */
package com.evmerel.basket.presentation.success

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

fun NavGraphBuilder.successScreen(
    onReturnHomeClick: () -> Unit,
    onGoToOrderDetail: (String?) -> Unit,
    onGoToOrders: () -> Unit,
    onProductClick: (String) -> Unit
) {
    composable(
        route = CHECKOUT_SUCCESS_ROUTE,
        arguments = listOf(
            navArgument("orderCode_arg") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("email_arg") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("cc_delivery_type") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    ) {
        val viewModel: SuccessViewModel = hiltViewModel<SuccessViewModel>()
        // collectAsState recomposes the screen whenever viewState emits a new value.
        val viewState by viewModel.viewState.collectAsState()

        // Keyed on the view model, so the load action runs once per view model instance, not on
        // every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(SuccessAction.OnLoadOrderReceived)
        }

        SuccessScreen(
            state = viewState,
            onAction = viewModel::onTriggerAction,
            onReturnHomeClick = onReturnHomeClick,
            onGoToOrderDetail = onGoToOrderDetail,
            onGoToOrders = onGoToOrders,
            onProductClick = onProductClick
        )
    }
}
