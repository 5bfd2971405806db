/*
 * Registers the OTP destination in a navigation graph: a Hilt-provided view model supplies state
 * collected as Compose state, a load action fires on entry, and every screen action is forwarded
 * back to the same view model.
 */
package com.evmerel.authentication.otp

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

const val REGISTER_RESPONSE_MODEL = "REGISTER_RESPONSE_MODEL"
const val SHOULD_GO_BACK = "SHOULD_GO_BACK"
const val IS_LOGIN_ARGUMENT = "IS_LOGIN_ARGUMENT"

/**
 * Each placeholder is a required path segment, so callers must fill all three, as in
 * otp/abc/true/false.
 */
const val OTP_ROUTE =
    "otp/{$REGISTER_RESPONSE_MODEL}/{$SHOULD_GO_BACK}/{$IS_LOGIN_ARGUMENT}"

fun NavGraphBuilder.otpScreen(navigateToChooseLoginRegister: () -> Unit) {
    composable(
        route = OTP_ROUTE,
    ) {
        val otpRegisterViewModel = hiltViewModel<OtpRegisterViewModel>()
        val state by otpRegisterViewModel.viewState.collectAsState()

        // Keyed on the view model, so the load runs once per view model instance, not on every
        // recomposition.
        LaunchedEffect(otpRegisterViewModel) {
            otpRegisterViewModel.onTriggerAction(OtpScreenAction.OtpLoadAction)
        }

        OtpScreen(
            uiState = state,
            onAction = { otpRegisterViewModel.onTriggerAction(it) },
            navigateToChooseLoginRegister = navigateToChooseLoginRegister
        )
    }
}
