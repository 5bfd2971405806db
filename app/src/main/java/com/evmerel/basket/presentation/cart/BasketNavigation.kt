/*
 * Adds the basket, Hopi QR and Hopi campaign destinations to a Compose navigation graph. Each one
 * looks up the back-stack entry of its enclosing graph and checks that entry's lifecycle. It then
 * gets a BasketViewModel through Hilt, scoped to that entry or, failing that, to its own entry,
 * and passes the collected view state and action callbacks to its screen. The basket destination
 * also reads a "get_card" saved-state flag to request a reload, asks for a Hopi check, and sends a
 * view-cart event once basket data is present. Both Hopi screens pop the back stack on back press.
 */
package com.evmerel.basket.presentation.cart

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.basket.presentation.cart.layouts.hopi.HopiCampaignScreen
import com.evmerel.basket.presentation.cart.layouts.hopi.HopiQrScreen
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Registers the basket, Hopi QR and Hopi campaign destinations.
 * Each destination uses the parent graph's entry as ViewModel owner when it is available,
 * so the ViewModel is shared between them.
 */
fun NavGraphBuilder.basketScreen(
    navController: NavController,
    onNextClick: () -> Unit,
    onProductClick: (String) -> Unit,
    onStartShoppingClick: () -> Unit,
    navigateToHopiQr: () -> Unit,
    navigateToMerchant: (String) -> Unit,
    onClickedGroupLink: () -> Unit,
    onClickedPersonalLink: () -> Unit
) {
    composable(
        route = BASKET_ROUTE
    ) { navBackStackEntry ->
        val parentId = navBackStackEntry.destination.parent?.route
        
        // Safely get parent entry with proper error handling
        val parentEntry = parentId?.let { parentRoute ->
            val result = runCatching {
                // getBackStackEntry throws when the route is not on the back stack, so runCatching
                // turns that into a logged failure instead of a crash.
                navController.getBackStackEntry(parentRoute)
            }
            result.onFailure { error ->
                LogInstrumentation.d("Navigation", "Parent entry alınamadı için route '$parentRoute': ${error.message}")
            }
            // A null here leads to the hiltViewModel() fallback below, which gives this
            // destination its own ViewModel that the other two destinations do not share.
            result.getOrNull()
        }
        
        // Use parent entry if available and in valid state
        val storeOwner = parentEntry?.let { entry ->
            // Only use parent entry if it's in a valid lifecycle state
            val isValidState = entry.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                entry.lifecycle.currentState != Lifecycle.State.DESTROYED
            
            // Because states are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, this
            // accepts only CREATED, STARTED and RESUMED.
            if (isValidState) {
                entry
            } else {
                LogInstrumentation.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentId, state: ${entry.lifecycle.currentState}")
                null
            }
        }

        // Get ViewModel instance shared across parent graph, falling back to the current owner
        val basketViewModel: BasketViewModel = storeOwner?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel()
        // The delegated state is re-read on every emission of viewState, so each new state
        // recomposes the screen.
        val state by basketViewModel.viewState.collectAsState()
        
        // Get savedStateHandle from current navBackStackEntry
        val savedStateHandle = navBackStackEntry.savedStateHandle
        // This is read from this destination's own entry during composition; a missing key gives
        // null, which the effect below treats like false.
        val getCardRefresh = savedStateHandle.get<Boolean>("get_card")
        
        // Tracks whether the view cart event has been sent while this screen is in composition
        val hasSentViewCartEvent = remember { mutableStateOf(false) }

        // Keyed on the ViewModel instance, so this runs once when the destination enters
        // composition and again only if the ViewModel changes. It uses the flag value captured at
        // that moment.
        LaunchedEffect(basketViewModel) {
            // Check if we need to refresh basket
            val singleEvent = getCardRefresh
            if (singleEvent != null) {
                // Only an explicit true triggers GetBasket, and it is dispatched before CheckHopi
                // in the same coroutine.
                if (singleEvent) {
                    // Refresh basket when requested via saved state
                    basketViewModel.onTriggerAction(BasketScreenAction.GetBasket)
                }
            }
            // CheckHopi is dispatched on every start of this effect, whatever the flag says.
            basketViewModel.onTriggerAction(BasketScreenAction.CheckHopi)
        }
        
        // Sepet verisi hazır olduğunda view cart event'ini bir kez gönder
        LaunchedEffect(state.basketData) {
            // The effect restarts whenever basketData changes, so the remembered flag stops later
            // changes from sending the event again.
            val currentBasketData = state.basketData
            // Sadece basketData varsa ve daha önce event gönderilmemişse gönder
            if (currentBasketData != null && !hasSentViewCartEvent.value) {
                // Event'i ViewModel üzerinden gönder
                basketViewModel.sendViewCartEvent(currentBasketData)
                // The flag lives only while this destination is in composition, so leaving and
                // re-entering the basket sends the event again once data is present.
                hasSentViewCartEvent.value = true
            }
        }
        
        // Every UI action goes to the ViewModel's onTriggerAction, while the navigation callbacks
        // are passed through unchanged.
        BasketScreen(
            state = state,
            onAction = basketViewModel::onTriggerAction,
            onNextClick = onNextClick,
            onProductClick = onProductClick,
            onStartShoppingClick = onStartShoppingClick,
            navigateToHopiQr = navigateToHopiQr,
            navigateToMerchant = navigateToMerchant,
            onClickedGroupLink = onClickedGroupLink,
            onClickedPersonalLink = onClickedPersonalLink
        )
    }
    
    composable(
        route = HOPI_QR_ROUTE
    ) { navBackStackEntry ->
        val parentId = navBackStackEntry.destination.parent?.route
        
        // This uses the same parent lookup as the basket destination, so the QR screen shares the
        // basket's ViewModel when the parent entry resolves.
        val parentEntry = parentId?.let { parentRoute ->
            val result = runCatching {
                navController.getBackStackEntry(parentRoute)
            }
            result.onFailure { error ->
                LogInstrumentation.d("Navigation", "Parent entry alınamadı için route '$parentRoute': ${error.message}")
            }
            result.getOrNull()
        }
        
        val storeOwner = parentEntry?.let { entry ->
            val isValidState = entry.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                entry.lifecycle.currentState != Lifecycle.State.DESTROYED
            
            if (isValidState) {
                entry
            } else {
                LogInstrumentation.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentId, state: ${entry.lifecycle.currentState}")
                null
            }
        }

        // When no valid parent entry exists, this ViewModel is separate, and codes applied here do
        // not reach the basket destination's state.
        val basketViewModel: BasketViewModel = storeOwner?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel()
        val state by basketViewModel.viewState.collectAsState()
        
        // The effect reads hopiCode once, when it starts, so a code that arrives in a later state
        // does not trigger an auto-apply here.
        LaunchedEffect(basketViewModel) {
            // Auto-apply hopi code if available
            state.hopiCode?.let { hopiCode ->
                basketViewModel.onTriggerAction(BasketScreenAction.OnClickApplyHopi(hopiCode))
            }
        }
        
        // Both the initial code and manual applies go through OnClickApplyHopi on the same
        // ViewModel.
        HopiQrScreen(
            initialCode = state.hopiCode,
            onClickApply = { hopiQr ->
                basketViewModel.onTriggerAction(BasketScreenAction.OnClickApplyHopi(hopiQr))
            },
            onBackPressed = {
                navController.popBackStack()
            }
        )
    }
    
    composable(
        route = HOPI_CAMPAIGN_ROUTE
    ) { navBackStackEntry ->
        val parentId = navBackStackEntry.destination.parent?.route
        
        // The same parent lookup and fallback as the other two destinations decide whether the
        // campaign screen shares their ViewModel.
        val parentEntry = parentId?.let { parentRoute ->
            val result = runCatching {
                navController.getBackStackEntry(parentRoute)
            }
            result.onFailure { error ->
                LogInstrumentation.d("Navigation", "Parent entry alınamadı için route '$parentRoute': ${error.message}")
            }
            result.getOrNull()
        }
        
        val storeOwner = parentEntry?.let { entry ->
            val isValidState = entry.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) &&
                entry.lifecycle.currentState != Lifecycle.State.DESTROYED
            
            if (isValidState) {
                entry
            } else {
                LogInstrumentation.d("Navigation", "Parent entry geçersiz lifecycle durumunda: $parentId, state: ${entry.lifecycle.currentState}")
                null
            }
        }

        val basketViewModel: BasketViewModel = storeOwner?.let { hiltViewModel<BasketViewModel>(it) } ?: hiltViewModel()
        val state by basketViewModel.viewState.collectAsState()
        
        // This destination starts no effects of its own; it only renders the current state and
        // forwards actions.
        HopiCampaignScreen(
            state = state,
            onAction = basketViewModel::onTriggerAction,
            onBackPressed = {
                navController.popBackStack()
            }
        )
    }
}
