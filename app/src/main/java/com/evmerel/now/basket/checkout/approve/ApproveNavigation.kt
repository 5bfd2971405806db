/*
 * Registers the approve destination in a navigation graph and adds a helper that navigates to it.
 * The destination picks a ViewModel owner: the parent graph's back stack entry when it can be
 * found and is still alive, otherwise the composition's local owner, so a CheckoutViewModel can be
 * shared with other destinations of that graph. It then collects the view state and timer, asks
 * for basket items, and renders ApproveScreen.
 */
package com.evmerel.now.basket.checkout.approve

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.now.basket.checkout.CheckoutAction
import com.evmerel.now.basket.checkout.CheckoutViewModel
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

const val APPROVE_ROUTE = "approve"

fun NavController.navigateToApprove() {
    navigate(APPROVE_ROUTE)
}

fun NavGraphBuilder.approveScreen(
    topBar: MutableState<@Composable () -> Unit>,
    navController: NavController
) {
    composable(route = APPROVE_ROUTE) { backStackEntry ->
        // Share the ViewModel with the parent graph entry while it is alive; otherwise use the current owner.
        val route = backStackEntry.destination.parent?.route
        // getBackStackEntry throws when the parent route is not on the back stack; the failure is
        // logged and turned into null, which leads to the local owner fallback.
        val entry = route?.let { parentRoute ->
            runCatching { navController.getBackStackEntry(parentRoute) }
                .onFailure { error ->
                    LogInstrumentation.d(
                        "Navigation",
                        "Parent entry alınamadı için route '$parentRoute': ${error.message}"
                    )
                }
                .getOrNull()
        }
        // An entry is used only while its lifecycle is at least CREATED.
        val parentEntry = entry?.takeIf { parent ->
            parent.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED) &&
                    parent.lifecycle.currentState != androidx.lifecycle.Lifecycle.State.DESTROYED
        }

        // Logs only the case where an entry was found but rejected by its lifecycle state.
        if (parentEntry == null && entry != null) {
            LogInstrumentation.d(
                "Navigation",
                "Parent entry geçersiz lifecycle durumunda: $route, state: ${entry.lifecycle.currentState}"
            )
        }

        // Throws if neither a valid parent entry nor a local owner exists.
        val owner = parentEntry ?: LocalViewModelStoreOwner.current
        ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val viewModel: CheckoutViewModel = hiltViewModel(owner)

        val state by viewModel.viewState.collectAsState()

        // The screen view is reported by ApproveScreen itself, once as it enters composition.

        LaunchedEffect(viewModel) {
            // Keyed on the ViewModel, so this runs again only when the resolved ViewModel changes,
            // not on every recomposition.
            viewModel.onTriggerAction(CheckoutAction.GetBasketItems)
        }

        val timer by viewModel.getTimer().collectAsState()

        ApproveScreen(
            toolbar = topBar,
            state = state,
            timer = timer,
            onAction = viewModel::onTriggerAction,
            onClickBack = { NavigationController.navigateUp(navController) }
        )
    }
}
