/*
 * Registers the checkout destination and builds its route from four path values: pickup location
 * id, cargo text, cargo-free flag and store name. Inside the destination, a CheckoutViewModel is
 * taken from the parent graph's back-stack entry when that entry can be found and is alive, and
 * from the local owner otherwise. Once per ViewModel, the arguments are sent to it and the user,
 * payment and address loads are triggered. A card selection left in saved state is forwarded,
 * analytics events go out once both basket and address are known, and back navigation leaves flags
 * for the screen underneath.
 */
package com.evmerel.now.basket.checkout

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.evmerel.now.core.ext.encode
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.core.ext.getSafeFalse
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

const val BASKET_GET_CART = "get_card"
private const val CHECKOUT_CARGO_TEXT_ARG = "cargoText"
private const val CHECKOUT_IS_CARGO_FREE_ARG = "isCargoFree"
private const val CHECKOUT_PICKUP_LOCATION_ID_ARG = "pickupLocationId"
private const val CHECKOUT_STORE_NAME_ARG = "storeName"
/**
 * Path order is id, cargo text, flag, store name; for example pickup "12", flag "true" and store
 * "My Store" give "checkout/12/<encoded cargo text>/true/My%20Store".
 */
const val CHECKOUT_ROUTE = "checkout/{$CHECKOUT_PICKUP_LOCATION_ID_ARG}/{$CHECKOUT_CARGO_TEXT_ARG}/{$CHECKOUT_IS_CARGO_FREE_ARG}/{$CHECKOUT_STORE_NAME_ARG}"

fun NavController.navigateToCheckout(cargoToggleText: String, isCargoFree: String, pickupLocation: String, storeName: String) {
    // The cargo text and store name are encoded; the store name with Uri.encode, whose escapes the
    // route's decoding undoes, spaces included. The other two values go into the path as given, so
    // they must not contain '/' or other characters that would break route matching.
    val route = CHECKOUT_ROUTE
        .replace("{$CHECKOUT_CARGO_TEXT_ARG}", cargoToggleText.encode())
        .replace("{$CHECKOUT_IS_CARGO_FREE_ARG}", isCargoFree)
        .replace("{$CHECKOUT_PICKUP_LOCATION_ID_ARG}", pickupLocation)
        .replace("{$CHECKOUT_STORE_NAME_ARG}", Uri.encode(storeName))
    navigate(route)
}

fun NavGraphBuilder.checkoutScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navController: NavController,
) {
    // The cargo-free segment is declared a Boolean, so callers of navigateToCheckout must pass
    // "true" or "false" for it, not arbitrary text.
    composable(route = CHECKOUT_ROUTE, arguments = listOf(navArgument(name = CHECKOUT_CARGO_TEXT_ARG) {
        type = NavType.StringType
    }, navArgument(name = CHECKOUT_IS_CARGO_FREE_ARG) {
        type = NavType.BoolType
    }, navArgument(name = CHECKOUT_PICKUP_LOCATION_ID_ARG) {
        type = NavType.StringType
    }, navArgument(name = CHECKOUT_STORE_NAME_ARG) {
        type = NavType.StringType
    })) {
        // Null when the destination has no parent graph or that graph has no route; the ViewModel
        // then falls back to the local owner.
        val graphRoute = it.destination.parent?.route
        
        // NavBackStackEntry alımı - hata durumunda null döner
        val parentEntry = graphRoute?.let { route ->
            runCatching {
                // getBackStackEntry throws when no entry with this route is on the back stack;
                // runCatching logs that and turns it into null.
                navController.getBackStackEntry(route)
            }.onFailure { exception ->
                // Navigation entry alınamadığında loglama yapalım
                LogInstrumentation.d("Navigation", "Parent entry alınamadı için route '$route': ${exception.message}")
            }.getOrNull()
        }
        
        // Parent entry validation - lifecycle durumunu kontrol et
        val validParentEntry = parentEntry?.takeIf { entry ->
            // Entry'nin aktif durumda olduğundan emin ol
            entry.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
            entry.lifecycle.currentState != Lifecycle.State.DESTROYED
        }
        
        // Logs only the case where the entry was found but rejected by the lifecycle check, not
        // the case where none was found.
        if (validParentEntry == null && parentEntry != null) {
            LogInstrumentation.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $graphRoute, state: ${parentEntry.lifecycle.currentState}")
        }
        
        // ViewModelStoreOwner için güvenli fallback zinciri
        val viewModelStoreOwner = validParentEntry
            ?: run {
                // LocalViewModelStoreOwner'dan almayı dene
                LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            }
            
        // Scoping to the parent graph entry means any destination resolving the same entry gets
        // this same instance; the fallback owner gives an instance tied to that owner instead.
        val viewModel: CheckoutViewModel = hiltViewModel(viewModelStoreOwner)
        val state by viewModel.viewState.collectAsState()

        // Read with get during composition rather than collected, so a new value is seen only when
        // this destination recomposes.
        val result = it.savedStateHandle.get<Int>("selection")

        // Keyed on the ViewModel, so this runs on first composition and again only if a different
        // instance is returned; arguments are passed before the three loads are triggered.
        LaunchedEffect(viewModel) {
            it.arguments?.let { bundle ->
                viewModel.onTriggerAction(
                    CheckoutAction.OnLoadArgs(
                        AddressInfo(
                            cargoToggleText = getSafe(bundle.getString(CHECKOUT_CARGO_TEXT_ARG)),
                            isCargoFree = getSafeFalse(bundle.getBoolean(CHECKOUT_IS_CARGO_FREE_ARG)),
                            pickUpLocationId = getSafe(bundle.getString(CHECKOUT_PICKUP_LOCATION_ID_ARG)),
                            storeName = getSafe(bundle.getString(CHECKOUT_STORE_NAME_ARG))
                        )
                    )
                )
            }
            viewModel.onTriggerAction(CheckoutAction.GetUserInfo)
            viewModel.onTriggerAction(CheckoutAction.OnLoadPaymentMethods)
            viewModel.onTriggerAction(CheckoutAction.GetAddress)
            // Checked once, right after the loads are triggered; a later change to payment does
            // not rerun this effect.
            if (state.payment?.needBasketCart == true)
                viewModel.setGetBasketForSavedState()
        }

        // Runs on first composition with whatever value is present, possibly null, and again each
        // time the selection changes.
        LaunchedEffect(result) {
            viewModel.onTriggerAction(CheckoutAction.OnLoadSelectedCard(result))
        }

        // Reruns when either key changes, so a new basket or address with both present sends all
        // three events again, in this order.
        LaunchedEffect(key1 = state.basketData, key2 = state.selectedAddress) {
            if (state.selectedAddress != null) {
                state.basketData?.let { basket ->
                    viewModel.sendBeginCheckoutEvent(basket)
                    viewModel.sendAddShippingInfoEvent(basket)
                    viewModel.sendAddPaymentInfoEvent(basket)
                }
            }
        }

        // After popping, the entry that becomes current is the screen underneath, and it receives
        // the return flag and the delivery time.
        CheckoutScreen(topBar = topBar, state = state, onAction = viewModel::onTriggerAction, onClickBack = {
            if (navController !is NavHostController) {
                navController.popBackStack()
            } else {
                // A NavHostController is popped through the monitoring library's wrapper; any
                // other controller is popped directly.
                NavigationController.popBackStack(navController)
            }
            navController.currentBackStackEntry?.savedStateHandle?.set(key = "isComeToBack", value = true)
            navController.currentBackStackEntry?.savedStateHandle?.set(key = "deliveryType", value = state.deliveryTime)
        })
    }
}
