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

private const val CHECKOUT_SUCCESS_ORDER_CODE_ARG = "orderCode_arg"
private const val CHECKOUT_SUCCESS_EMAIL_CODE_ARG = "email_arg"
private const val CHECKOUT_SUCCESS_CC_DELIVERY_TYPE = "cc_delivery_type"

/**
 * Query-style placeholders, each replaced with plain text by navigateToCheckoutSuccess.
 */
const val CHECKOUT_SUCCESS_ROUTE =
    "checkout_success" +
            "?orderCode={$CHECKOUT_SUCCESS_ORDER_CODE_ARG}" +
            "&email={$CHECKOUT_SUCCESS_EMAIL_CODE_ARG}" +
            "&cc_delivery_type={${CHECKOUT_SUCCESS_CC_DELIVERY_TYPE}}"

fun NavController.navigateToCheckoutSuccess(
    orderCode: String,
    email: String? = null,
    ccDeliveryType: String? = null
) {
    // Null values become empty strings so no literal braces stay in the route, e.g. orderCode "A1"
    // with no email gives checkout_success?orderCode=A1&email=&cc_delivery_type=.
    navigate(
        CHECKOUT_SUCCESS_ROUTE
            .replace("{$CHECKOUT_SUCCESS_ORDER_CODE_ARG}", orderCode)
            .replace("{$CHECKOUT_SUCCESS_EMAIL_CODE_ARG}", email.orEmpty())
            .replace("{${CHECKOUT_SUCCESS_CC_DELIVERY_TYPE}}", ccDeliveryType.orEmpty())
    ) {
        // Removes the basket entry and everything above it, so Back does not reopen the checkout.
        popUpTo("BASKET_ROUTE") { inclusive = true }
    }
}

fun NavGraphBuilder.successScreen(
    onReturnHomeClick: () -> Unit,
    onGoToOrderDetail: (String?) -> Unit,
    onGoToOrders: () -> Unit,
    onProductClick: (String) -> Unit
) {
    composable(
        route = CHECKOUT_SUCCESS_ROUTE,
        arguments = listOf(
            navArgument("orderCode") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("email") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("ccDeliveryType") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        )
    ) {
        val viewModel: SuccessViewModel = hiltViewModel<SuccessViewModel>()
        val viewState by viewModel.viewState.collectAsState()

        // Keyed on the view model, so the load runs once per instance rather than on every
        // recomposition.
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
