/*
 * Registers the close-account route and wires its screen to a Hilt-provided view model. On entry
 * the screen asks the view model to load the user. The state is collected for the screen, and the
 * view model's onTriggerAction is passed down as the action callback.
 */
package com.evmerel.profile.presentation.closeaccount

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable


internal const val CLOSE_ACCOUNT = "CLOSE_ACCOUNT"


internal fun NavController.navigateToCloseAccount() =
    navigate(CLOSE_ACCOUNT)

fun NavGraphBuilder.closeAccountScreen(navigateToProfile: () -> Unit,onBackPressed: () -> Unit,navigateToAuth: () -> Unit) {
    composable(
        route = CLOSE_ACCOUNT
    ) { backStackEntry ->

        val viewModel: CloseAccountViewModel = hiltViewModel()
        val state by viewModel.viewState.collectAsState()

        // Keyed on the view model, so the user is loaded once per view model instance, not on
        // every recomposition.
        LaunchedEffect(viewModel) {
            viewModel.onTriggerAction(CloseAccountScreenAction.OnLoadUserLogin)
        }

        // The navigation callbacks are passed through unchanged, so the screen decides when to
        // call them.
        CloseAccountScreen(
            navigateToProfile,
            state,
            onBackPressed,
            onActionTrigger = viewModel::onTriggerAction,
            navigateToAuth)
    }
}
