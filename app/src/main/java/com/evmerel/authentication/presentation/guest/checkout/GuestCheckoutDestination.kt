/*
 * Adds the guest checkout destination to the graph. The view model's state drives the screen, and
 * user actions go back to its onTriggerAction.
 */
package com.evmerel.authentication.presentation.guest.checkout

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.authentication.presentation.password.forgot.forgotPassword

/** Login goes back to the sign-in pop-up the guest checkout was opened from. */
fun NavGraphBuilder.guestCheckoutScreen(navController: NavController) {
    composable(route = GUEST_CHECKOUT_ROUTE) {
        // Scoped to this back-stack entry, so state survives recomposition until the route is
        // popped.
        val viewModel = hiltViewModel<GuestCheckoutViewModel>()
        // Collecting as state recomposes the screen whenever the view model emits a new
        // GuestCheckoutState.
        val state = viewModel.viewState.collectAsState().value
        // Back and login both just pop this destination.
        GuestCheckoutScreen(
            state = state,
            onAction = viewModel::onTriggerAction,
            onBackPress = { navController.popBackStack() },
            onNavigateForgotPassword = { navController.forgotPassword(it) },
            onNavigateLogin = { navController.popBackStack() }
        )
    }
}
