/*
 * Registers four composable destinations (the basket, Hopi QR, Hopi campaign and gift wrap
 * screens) on the enclosing navigation graph. Each destination looks up its parent graph's back
 * stack entry and, while that entry's lifecycle is usable, scopes BasketViewModel to it so the
 * screens share one ViewModel instance. Otherwise it falls back to the destination's own entry and
 * gets a separate instance. Screens send user actions into the ViewModel through onTriggerAction,
 * and navigation goes out through the caller's lambdas or popBackStack.
 */
package com.evmerel.now.basket.cart

import android.util.Log
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import com.evmerel.now.basket.cart.layouts.gift.GiftWrapScreen
import com.evmerel.now.basket.cart.layouts.hopi.HopiCampaignScreen
import com.evmerel.now.basket.cart.layouts.hopi.HopiQrScreen
import com.evmerel.now.basket.checkout.CheckoutArgs
import com.evmerel.now.core.enums.DeliveryTime

/**
 * Every destination gets the same topBar state. The caller's navigation callbacks go to
 * BasketScreen unchanged, except onNextClick, which is called only with non-null CheckoutArgs.
 */
fun NavGraphBuilder.basketScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navController: NavController,
    onNextClick: (CheckoutArgs) -> Unit,
    onProductClick: (String, String) -> Unit,
    onStartShoppingClick: () -> Unit,
    navigateToCategory: (Int) -> Unit,
    navigateToHopiQr: () -> Unit,
    navigateToRegister: (String) -> Unit,
    navigateToLogin: (String) -> Unit,
    navigateToGiftWrap: () -> Unit,
) {
    composable(BASKET_ROUTE) { backStackEntry ->
        // Parent entry'nin geçerli olduğundan emin ol
        val parentRoute = backStackEntry.destination.parent?.route
        // getBackStackEntry throws when the route is not on the back stack. runCatching logs that
        // failure and turns it into null, so a missing parent never crashes the destination.
        val entry = parentRoute?.let { route ->
            runCatching {
                navController.getBackStackEntry(route)
            }.onFailure { exception ->
                Log.d("Navigation", "Parent entry alınamadı için route '$route': ${exception.message}")
            }.getOrNull()
        }
        // The parent entry is used as ViewModel owner only while its lifecycle is at least
        // CREATED. A found but unusable entry becomes null here.
        val parentEntry = entry?.takeIf {
            it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
            it.lifecycle.currentState != Lifecycle.State.DESTROYED
        }
        // Logs only the case where the parent was found but rejected for its lifecycle state. A
        // missing parent was already logged in onFailure, so the two cases stay distinguishable.
        if (entry != null && parentEntry == null) {
            Log.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentRoute, state: ${entry.lifecycle.currentState}")
        }

        // Parent entry varsa onun ViewModel'ini al, yoksa mevcut backstack entry'nin ViewModel'ini al
        val viewModel = parentEntry?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel<BasketViewModel>()
        // Collecting viewState recomposes this destination on every state emission.
        val viewState by viewModel.viewState.collectAsState()
        // The value is read from savedStateHandle on each composition. A missing key gives null,
        // which is treated the same as false below.
        val isUpdateBasketInformation = backStackEntry.savedStateHandle.get<Boolean>("get_card")
        // Keyed on the ViewModel, so this runs once per instance while the destination is in
        // composition. GetBasket is sent only when the flag is true, and CheckHopi and
        // OnLoadUserLogin follow on every run, in that order.
        LaunchedEffect(viewModel) {
            isUpdateBasketInformation?.let {
                if (it) {
                    viewModel.onTriggerAction(BasketScreenAction.GetBasket)
                }
            }
            viewModel.onTriggerAction(BasketScreenAction.CheckHopi)
            viewModel.onTriggerAction(BasketScreenAction.OnLoadUserLogin)
        }
        // Restarts whenever basketData or address changes. The event is sent only once both are
        // non-null, e.g. if the basket loads first and the address arrives later, the event fires
        // on the address change.
        LaunchedEffect(viewState.basketData, viewState.address) {
            if (viewState.address != null && viewState.basketData != null) {
                viewState.basketData?.let {
                    viewModel.sendViewCartEvent(it)
                }
            }
        }
        // A missing key means false. deliveryTime has no default and may be null.
        val isComeToBack = backStackEntry.savedStateHandle.get<Boolean>("isComeToBack") ?: false
        val deliveryTime = backStackEntry.savedStateHandle.get<DeliveryTime>("deliveryType")

        BasketScreen(
            isComeToBack,
            deliveryTime,
            topBar,
            viewState,
            { viewModel.onTriggerAction(it) },
            { args -> args?.let(onNextClick) },
            onProductClick,
            onStartShoppingClick,
            navigateToCategory,
            navigateToHopiQr,
            navigateToRegister,
            navigateToLogin,
            navigateToGiftWrap
        )
    }
    // Uses the same parent lookup so the QR screen reaches the basket's ViewModel. The scanned
    // value becomes an OnClickApplyHopi action, and the close callback pops the back stack.
    composable(HOPI_QR_ROUTE) { backStackEntry ->
        val parentRoute = backStackEntry.destination.parent?.route
        val entry = parentRoute?.let { route ->
            runCatching {
                navController.getBackStackEntry(route)
            }.onFailure { exception ->
                Log.d("Navigation", "Parent entry alınamadı için route '$route': ${exception.message}")
            }.getOrNull()
        }
        val parentEntry = entry?.takeIf {
            it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
            it.lifecycle.currentState != Lifecycle.State.DESTROYED
        }
        if (entry != null && parentEntry == null) {
            Log.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentRoute, state: ${entry.lifecycle.currentState}")
        }

        // If the parent entry was rejected, this instance is separate from the basket's, so an
        // applied QR would not reach the basket screen's state.
        val viewModel = parentEntry?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel<BasketViewModel>()
        HopiQrScreen(
            topBar,
            { hopiQr ->
                viewModel.onTriggerAction(BasketScreenAction.OnClickApplyHopi(hopiQr))
            },
            navController::popBackStack
        )
    }
    // The campaign screen reads the shared viewState and returns with popBackStack.
    composable(HOPI_CAMPAIGN_ROUTE) { backStackEntry ->
        val parentRoute = backStackEntry.destination.parent?.route
        val entry = parentRoute?.let { route ->
            runCatching {
                navController.getBackStackEntry(route)
            }.onFailure { exception ->
                Log.d("Navigation", "Parent entry alınamadı için route '$route': ${exception.message}")
            }.getOrNull()
        }
        val parentEntry = entry?.takeIf {
            it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
            it.lifecycle.currentState != Lifecycle.State.DESTROYED
        }
        if (entry != null && parentEntry == null) {
            Log.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentRoute, state: ${entry.lifecycle.currentState}")
        }

        val viewModel = parentEntry?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel<BasketViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        HopiCampaignScreen(
            topBar,
            viewState,
            { viewModel.onTriggerAction(it) },
            navController::popBackStack,
        )
    }
    // Gift wrap follows the same pattern as the campaign screen.
    composable(GIFT_WRAP_ROUTE) { backStackEntry ->
        val parentRoute = backStackEntry.destination.parent?.route
        val entry = parentRoute?.let { route ->
            runCatching {
                navController.getBackStackEntry(route)
            }.onFailure { exception ->
                Log.d("Navigation", "Parent entry alınamadı için route '$route': ${exception.message}")
            }.getOrNull()
        }
        val parentEntry = entry?.takeIf {
            it.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
            it.lifecycle.currentState != Lifecycle.State.DESTROYED
        }
        if (entry != null && parentEntry == null) {
            Log.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentRoute, state: ${entry.lifecycle.currentState}")
        }

        val viewModel = parentEntry?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel<BasketViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        // Passing viewModel::onTriggerAction as a reference forwards each action just like the
        // lambdas used by the other destinations.
        GiftWrapScreen(topBar, viewState, viewModel::onTriggerAction, navController::popBackStack)
    }
}
