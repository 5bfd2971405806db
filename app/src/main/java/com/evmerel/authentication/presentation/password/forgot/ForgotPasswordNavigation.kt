/*
 * Registers the forgot-password destination and provides a helper that navigates to it with the
 * email filled into the route. The destination collects the view model's state and passes the
 * email and success flag to the screen.
 */
package com.evmerel.authentication.presentation.password.forgot

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val FORGOT_PASSWORD_ROUTE = "FORGOT_PASSWORD_ROUTE/{$EMAIL}"

fun NavGraphBuilder.forgotPasswordScreen(navController: NavController) {
    composable(route = FORGOT_PASSWORD_ROUTE) {
        val viewModel = hiltViewModel<ForgotPasswordViewModel>()
        val viewState = viewModel.viewState.collectAsState().value
        val email = viewModel.email
        val isSuccess = viewState.success

        ForgetPasswordScreen(email, isSuccess, onAction = {
            when (it) {
                is ForgotPasswordAction.OnBack -> {
                    // Back is handled here by popping the stack, so the view model's OnBack branch
                    // never receives it.
                    navController.popBackStack()
                }

                else -> {
                    viewModel.onTriggerAction(it)
                }
            }

        }
        )

    }
}

fun NavController.forgotPassword(email: String) =
    navigate(FORGOT_PASSWORD_ROUTE.replace("{$EMAIL}", email))
