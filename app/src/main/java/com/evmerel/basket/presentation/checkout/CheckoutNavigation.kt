package com.evmerel.basket.presentation.checkout

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.basket.presentation.cart.BasketViewModel
import com.evmerel.basket.presentation.checkout.viewmodel.CheckoutViewModel
import com.evmerel.basket.presentation.success.navigateToCheckoutSuccess
import com.evmerel.session.model.Address
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/** The checkout destination; the delivery screens pop back to it by this route. */
const val CHECKOUT_ROUTE = "checkout"

/** Key under which the delivery screens hand the chosen address back to the checkout entry. */
private const val CHECKOUT_DELIVERY_ADDRESS_KEY = "deliveryAddress"

fun NavController.navigateToCheckout() {
    navigate(CHECKOUT_ROUTE)
}

/**
 * The checkout screen of the basket graph. Its basket comes from the graph's shared BasketViewModel;
 * an address chosen on the delivery screens arrives in this entry's saved state.
 */
fun NavGraphBuilder.checkoutScreen(navController: NavController) {
    composable(CHECKOUT_ROUTE) { backStackEntry ->
        val viewModel: CheckoutViewModel = hiltViewModel()
        val state by viewModel.viewState.collectAsState()
        val timer by viewModel.getTimer().collectAsState()

        // The basket graph's entry owns the BasketViewModel the basket screen filled.
        val parentEntry = backStackEntry.destination.parent?.route?.let { route ->
            runCatching { navController.getBackStackEntry(route) }.getOrNull()
        }?.takeIf { it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) }
        val basketViewModel: BasketViewModel =
            parentEntry?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel()
        val basketState by basketViewModel.viewState.collectAsState()

        val deliveryAddress = backStackEntry.savedStateHandle.get<Address>(CHECKOUT_DELIVERY_ADDRESS_KEY)

        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(CheckoutAction.GetUserInfo)
            viewModel.onTriggerAction(
                CheckoutAction.GetInitState(
                    getAddress = deliveryAddress == null,
                    basketUIModel = basketState.basketData
                )
            )
        }

        // A newly chosen address replaces the selected one and the basket is asked again for it.
        LaunchedEffect(deliveryAddress) {
            deliveryAddress?.let { address ->
                viewModel.onTriggerAction(
                    CheckoutAction.OnLoadArgs(
                        (state.addressInfo ?: AddressInfo()).copy(selectedAddress = address)
                    )
                )
                viewModel.onTriggerAction(CheckoutAction.GetBasket)
                backStackEntry.savedStateHandle.remove<Address>(CHECKOUT_DELIVERY_ADDRESS_KEY)
            }
        }

        CheckoutScreen(
            state = state,
            onAction = viewModel::onTriggerAction,
            checkoutEffect = viewModel.uiEffect,
            timer = timer,
            onClickBack = { navController.popBackStack() },
            navigateToSuccess = { orderCode, _ ->
                navController.navigateToCheckoutSuccess(
                    orderCode = orderCode,
                    email = state.addressInfo?.selectedAddress?.email,
                    ccDeliveryType = state.ccDeliveryType
                )
            }
        )
    }
}
