/*
 * Opens the change-phone screen with the email and password placed in its route, and registers
 * that screen in the navigation graph. The screen's view model state drives an effect: once
 * otpRequired is true, the change-phone screen is popped and the OTP route opens with a JSON model
 * built from the state's code, phone and credentials. The back action pops the screen, and every
 * other action goes to the view model.
 */
package com.evmerel.authentication.presentation.otp

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.evmerel.authentication.presentation.login.setJsonOtpModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun NavController.navigateToChangePhone(email: String, password: String) {
    val utf8 = StandardCharsets.UTF_8.toString()
    // URLEncoder turns a space into "+", which a path segment would read back as a plus, so each
    // "+" becomes "%20". A literal plus is already encoded as "%2B" and survives: "a b+c" becomes
    // "a%20b%2Bc".
    navigate(
        CHANGE_PHONE_ROUTE
            .replace("{$CHANGE_PHONE_EMAIL}", URLEncoder.encode(email, utf8).replace("+", "%20"))
            .replace("{$CHANGE_PHONE_PASSWORD}", URLEncoder.encode(password, utf8).replace("+", "%20"))
    )
}

/** Back pops the screen; once the login with the new phone asks for a code, the OTP step opens for it. */
fun NavGraphBuilder.changePhoneScreen(navController: NavController) {
    composable(route = CHANGE_PHONE_ROUTE) {
        val viewModel = hiltViewModel<ChangePhoneViewModel>()
        val state by viewModel.viewState.collectAsState()
        // Keyed on otpRequired and refCode, so a repeat answer with a new code runs the effect
        // again.
        LaunchedEffect(state.otpRequired, state.refCode) {
            if (state.otpRequired) {
                // Popping first puts the OTP screen in place of the change-phone screen on the
                // back stack.
                navController.popBackStack()
                // The empty durationTime makes setJsonOtpModel fall back to a 365-second
                // countdown, and isFromCheckOut is always false here.
                navController.navigateToOtp(
                    setJsonOtpModel(state.refCode, "", state.phone, false, state.email, state.password),
                    isLogin = true,
                    isRegister = false,
                    popup = false,
                    goRoute = "login"
                )
            }
        }
        ChangePhoneScreen { action ->
            when (action) {
                ChangePhoneUIAction.OnBackButtonClick -> navController.popBackStack()
                else -> viewModel.onTriggerAction(action)
            }
        }
    }
}
