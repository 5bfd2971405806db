/*
 * Registers the forgot-password destination in the navigation graph, reachable by its route or its
 * deep-link URI. The destination gets a Hilt view model, turns its state into Compose state, sends
 * screen actions to it, and passes back navigation to the caller.
 */
package com.evmerel.authentication.forgetpassword

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink

const val FORGOT_PASSWORD_ROUTE = "forgot_password"

// DeepLink uri
// app://com.evmerel.androidnavigation/forgot-password
private const val FORGOT_PASSWORD_DEEPLINK = "app://com.evmerel.androidnavigation/forgot-password"

fun NavGraphBuilder.forgotPasswordScreen(
    onBackClick: () -> Unit
) {
    composable(
        route = FORGOT_PASSWORD_ROUTE,
        deepLinks = listOf(navDeepLink { uriPattern = FORGOT_PASSWORD_DEEPLINK }),
    ) {
        val viewModel: ForgotPasswordViewModel = hiltViewModel()
        // collectAsState makes the screen recompose each time viewState emits a new
        // ForgotPasswordScreenState.
        val state = viewModel.viewState.collectAsState().value
        ForgotPasswordScreen(
            uiState = state,
            onAction = { action -> viewModel.onTriggerAction(action) },
            onBackClick = onBackClick,
        )
    }
}
