/*
 * Registers the login destination in a navigation graph: the route builds a Hilt-provided
 * LoginViewModel and passes LoginScreen its action handler and the caller's forgot-password
 * callback.
 */
package com.evmerel.authentication.login

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val LOGIN_ROUTE = "login"

fun NavGraphBuilder.loginScreen(
    navigateToForgotPassword: () -> Unit
) {
    composable(route = LOGIN_ROUTE) {
        val viewModel = hiltViewModel<LoginViewModel>()
        LoginScreen(
            false,
            onAction = remember(viewModel) {
                // Remembered per view model, so recompositions pass the same handler reference
                // instead of a new one.
                viewModel::onTriggerAction
            },
            navigateToForgotPassword = navigateToForgotPassword
        )
    }
}
