/*
 * Registers three Compose navigation destinations and the NavController helpers that open them: a
 * saved-card list keyed by a numeric selection, an add-card screen and a saved-card alert. Each
 * destination resolves a MasterPassViewModel, scoped to its parent graph's back-stack entry when
 * that entry is usable and to its own entry otherwise. It then collects the view model's state and
 * passes user actions back through onTriggerAction. When all three sit in the same parent graph,
 * they therefore share one view model instance and its timer.
 */
package com.evmerel.now.basket.checkout.masterpass

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.basket.checkout.masterpass.layouts.SaveCardScreen
import com.evmerel.now.basket.checkout.masterpass.layouts.SavedCardAlertScreen
import com.evmerel.now.basket.checkout.masterpass.layouts.SavedCardsList
import com.evmerel.now.core.ext.safeCastToInt

/**
 * Bundle key that the saved-card destination reads its argument from; it must match the
 * placeholder name inside MASTER_PASS_SAVED_CARD.
 */
const val CHECKOUT_MASTER_PASS_SELECTION_ARG = "selection"

const val MASTER_PASS_SAVED_CARD = "master_pass_saved_card/{selection}"
const val MASTER_PASS_ADD_CARD = "master_pass_add_card"
const val MASTER_PASS_SAVED_CARD_ALERT = "master_pass_saved_card_alert"

/**
 * Fills the placeholder by plain text replacement, so selection 3 navigates to
 * "master_pass_saved_card/3" and the destination reads "3" under the selection key.
 */
fun NavController.navigateMasterPassCards(selection:Int) = navigate(
    MASTER_PASS_SAVED_CARD.replace(
        "{selection}",
        selection.toString()
    )
)

fun NavController.navigateToMasterPassAddCard() = navigate(MASTER_PASS_ADD_CARD)

fun NavController.navigateToSavedCardAlert() = navigate(MASTER_PASS_SAVED_CARD_ALERT)

/**
 * The three composable blocks below differ only in the screen they show, the actions fired on
 * entry and whether the timer is collected.
 */
fun NavGraphBuilder.masterPassScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navController: NavController
) {
    // This route declares no argument types, so the selection value arrives as a String.
    composable(
        route = MASTER_PASS_SAVED_CARD,
    ) {backStackEntry ->
        val parentEntry = backStackEntry.destination.parent?.route?.let { route ->
            val entry = runCatching { navController.getBackStackEntry(route) }
                .onFailure { e ->
                    Log.d(
                        "Navigation",
                        "Parent entry alınamadı için route '$route': ${e.message}"
                    )
                }
                .getOrNull()
            // Keeps the parent entry only if its state is CREATED or later and not DESTROYED; for
            // example, INITIALIZED has a lower ordinal than CREATED and is rejected. A rejected
            // entry makes the view model fall back to this destination's own scope.
            entry
                .takeIf { 
                    // The null check is needed because getOrNull yields null whenever
                    // getBackStackEntry throws, such as when the parent route is not on the back
                    // stack.
                    it != null && 
                    !it.lifecycle.currentState.isLessThan(Lifecycle.State.CREATED) && 
                    it.lifecycle.currentState != Lifecycle.State.DESTROYED 
                }
                .also { validEntry ->
                    if (validEntry == null && entry != null) {
                        Log.d(
                            "Navigation",
                            "Parent entry geçersiz lifecycle durumunda: $route, state: ${entry.lifecycle.currentState}"
                        )
                    }
                }
        }
        // Scoping to the parent entry lets this screen see the same cards and state that the other
        // MasterPass destinations loaded.
        val viewModel: MasterPassViewModel =
            if (parentEntry != null) {
                hiltViewModel(parentEntry)
            } else {
                hiltViewModel<MasterPassViewModel>()
            }
        val viewState by viewModel.viewState.collectAsState()
        // The value is a String, or null when arguments are absent; it is converted to Int only
        // when copied into the view state below.
        val selection = backStackEntry.arguments?.getString("selection")
        // Keyed on the view model, so cards load once per view model instance rather than on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(MasterPassAction.OnLoadCards)
        }
        // Selection is overlaid on a copy of the collected state, so the view model's own state
        // never holds the route argument.
        SavedCardsList(
            topBar = topBar,
            viewState = viewState.copy(selection = selection.safeCastToInt()),
            onAction = remember(viewModel) { { action -> viewModel.onTriggerAction(action) } },
            onBack = remember(navController) { {
                // Both branches pop the back stack in the same way.
                if (navController is NavHostController) {
                    navController.popBackStack()
                } else {
                    navController.popBackStack()
                }
            } }
        )
    }

    composable(
        route = MASTER_PASS_ADD_CARD,
    ) { backStackEntry ->
        val parentEntry = backStackEntry.destination.parent?.route?.let { route ->
            val entry = runCatching { navController.getBackStackEntry(route) }
                .onFailure { e ->
                    Log.d(
                        "Navigation",
                        "Parent entry alınamadı için route '$route': ${e.message}"
                    )
                }
                .getOrNull()
            // Applies the same lifecycle filter as the saved-card destination.
            entry
                .takeIf { 
                    it != null && 
                    !it.lifecycle.currentState.isLessThan(Lifecycle.State.CREATED) && 
                    it.lifecycle.currentState != Lifecycle.State.DESTROYED 
                }
                .also { validEntry ->
                    if (validEntry == null && entry != null) {
                        Log.d(
                            "Navigation",
                            "Parent entry geçersiz lifecycle durumunda: $route, state: ${entry.lifecycle.currentState}"
                        )
                    }
                }
        }
        val viewModel: MasterPassViewModel =
            if (parentEntry != null) {
                hiltViewModel(parentEntry)
            } else {
                hiltViewModel<MasterPassViewModel>()
            }
        val viewState by viewModel.viewState.collectAsState()
        // The timer comes from the view model, so under a shared parent scope it keeps counting
        // across these screens instead of restarting.
        val timer by viewModel.getTimer().collectAsState()
        SaveCardScreen(
            topBar = topBar,
            state = viewState,
            timer = timer,
            onAction = remember(viewModel) { { action -> viewModel.onTriggerAction(action) } },
            onClickBack = remember(navController) { {
                if (navController is NavHostController) {
                    navController.popBackStack()
                } else {
                    navController.popBackStack()
                }
            } }
        )
    }

    composable(
        route = MASTER_PASS_SAVED_CARD_ALERT,
    ) { backStackEntry ->
        val parentEntry = backStackEntry.destination.parent?.route?.let { route ->
            val entry = runCatching { navController.getBackStackEntry(route) }
                .onFailure { e ->
                    Log.d(
                        "Navigation",
                        "Parent entry alınamadı için route '$route': ${e.message}"
                    )
                }
                .getOrNull()
            // Applies the same lifecycle filter as the other two destinations.
            entry
                .takeIf { 
                    it != null && 
                    !it.lifecycle.currentState.isLessThan(Lifecycle.State.CREATED) && 
                    it.lifecycle.currentState != Lifecycle.State.DESTROYED 
                }
                .also { validEntry ->
                    if (validEntry == null && entry != null) {
                        Log.d(
                            "Navigation",
                            "Parent entry geçersiz lifecycle durumunda: $route, state: ${entry.lifecycle.currentState}"
                        )
                    }
                }
        }
        val viewModel: MasterPassViewModel =
            if (parentEntry != null) {
                hiltViewModel(parentEntry)
            } else {
                hiltViewModel<MasterPassViewModel>()
            }
        // Held as a State object rather than a delegate; its value is read when the screen is
        // built.
        val viewState = viewModel.viewState.collectAsState()
        // Requests the customer's phone once per view model instance; the alert screen shows state
        // that depends on this load.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(MasterPassAction.OnLoadCustomerPhone)
        }
        // Collected after the phone load is started; both read from the same view model instance.
        val timer by viewModel.getTimer().collectAsState()
        SavedCardAlertScreen(
            header = topBar,
            state = viewState.value,
            timer = timer,
            onAction = remember(viewModel) { { action -> viewModel.onTriggerAction(action) } },
            onClickBack = remember(navController) { {
                // Both branches pop the back stack in the same way.
                if (navController is NavHostController) {
                    navController.popBackStack()
                } else {
                    navController.popBackStack()
                }
            } }
        )
    }
}

// Extension function to check lifecycle state
private fun androidx.lifecycle.Lifecycle.State.isLessThan(other: androidx.lifecycle.Lifecycle.State): Boolean {
    // Compares enum ordinals, relying on Lifecycle.State being declared in order DESTROYED,
    // INITIALIZED, CREATED, STARTED, RESUMED.
    return this.ordinal < other.ordinal
}
