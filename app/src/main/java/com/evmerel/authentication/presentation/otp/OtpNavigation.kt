/*
 * Registers the OTP destination in the navigation graph and provides the helper that navigates to
 * it. The destination watches the view model's state. On success it sends a register or login
 * event and a success notice when no further OTP is needed, then either pops back or goes to the
 * state's route. The close and change-phone actions are handled here by navigating; every other
 * screen action goes to the view model. navigateToOtp fills the five route placeholders and
 * URL-encodes only the JSON model.
 */
package com.evmerel.authentication.presentation.otp

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

import com.evmerel.authentication.presentation.auth.navigateRouteToAuth
import com.evmerel.ui.service.LocalNavEffectService
import com.evmerel.ui.service.NavigationAndEffectService
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun NavGraphBuilder.otpScreen(
    navController: NavController,
    navigateToRoute: (route: String) -> Unit
) {
    composable(
        route = OTP_ROUTE,
    ) {
        val viewModel: OtpViewModel = hiltViewModel()
        val state by viewModel.viewState.collectAsState()
        val eventService: NavigationAndEffectService = LocalNavEffectService.current
        // Re-runs whenever otpRequired or success changes. Events and the success notice need both
        // success and no further OTP, while navigation needs only success; for example,
        // success=true with otpRequired=true skips the events but still navigates.
        LaunchedEffect(key1 = state.otpRequired, state.success) {
            if (!state.otpRequired && state.success) {
                if (state.isRegister) viewModel.sendRegisterEvent() else viewModel.sendLoginEvent()
                eventService.notifySuccessLogin()
            }
            if (state.success) {
                if (state.popUp) {
                    // A NavHostController is popped through the instrumented NavigationController
                    // helper, and any other controller is popped directly.
                    if (navController is NavHostController) {
                        NavigationController.popBackStack(navController)
                    } else {
                        navController.popBackStack()
                    }
                } else {
                    // When popUp is false, the destination comes from the state's goRoute rather
                    // than the navigation argument.
                    navigateToRoute(state.goRoute)
                }
            }
        }
        val errorCount = state.errorCount
        // durationTime is widened to Long for the screen's countdown.
        val durationTime = state.durationTime.toLong()
        // Fall back to the phone from the OTP request when no register phone is set
        val phone = viewModel.checkOtpWithRegisterRequestUIModel.phone.ifEmpty {
            viewModel.getJsonOtpLoginModel(viewModel.args.otpRequestModel).phone
        }
        val refCode = state.refCode

        OtpScreen(
            countDownTime = durationTime,
            phone = phone,
            refCode = refCode,
            isLogin = viewModel.args.isLogin.toBoolean(),
            errorCount = errorCount,
            onAction = { event ->
                when (event) {
                    is OtpScreenAction.OnClose -> {
                        // The OTP screen is popped first, then navigateRouteToAuth is called with
                        // the argument goRoute passed in both route positions.
                        if (navController is NavHostController) {
                            NavigationController.popBackStack(navController)
                        } else {
                            navController.popBackStack()
                        }
                        navigateRouteToAuth(
                            navController,
                            viewModel.args.goRoute,
                            viewModel.args.goRoute
                        )
                    }

                    is OtpScreenAction.ChangePhone -> {
                        // Email and password come from two separate getJsonOtpLoginModel calls on
                        // the same request-model argument.
                        navController.navigateToChangePhone(
                            email = viewModel.getJsonOtpLoginModel(viewModel.args.otpRequestModel).email,
                            password = viewModel.getJsonOtpLoginModel(viewModel.args.otpRequestModel).password
                        )
                    }

                    else -> {
                        // Submitting a code, resending, resetting the timer and resetting the
                        // error count all go to the view model.
                        viewModel.onTriggerAction(event)
                    }
                }
            }
        )
    }
}

fun NavController.navigateToOtp(
    otpJSonString: String,
    isLogin: Boolean = false,
    isRegister: Boolean,
    popup: Boolean,
    goRoute: String,
) {
    // Only the JSON is URL-encoded so that characters such as slashes cannot split it across path
    // segments; goRoute and the booleans are inserted as they are.
    val otpJsonEncoded = URLEncoder.encode(otpJSonString, StandardCharsets.UTF_8.toString())
    navigate(
        OTP_ROUTE
            .replace("{$OTP_JSON_MODEL}", otpJsonEncoded)
            .replace("{$IS_LOGIN}", isLogin.toString())
            .replace("{$GO_ROUTE}", goRoute)
            .replace("{$IS_REGISTER}", isRegister.toString())
            .replace("{$POPUP}", popup.toString())
    )
}

/**
 * These names serve both as placeholders inside OTP_ROUTE and as the keys that navigateToOtp
 * replaces.
 */
const val OTP_JSON_MODEL = "otpJsonModel"
const val IS_LOGIN = "isLogin"
const val GO_ROUTE = "goRoute"
const val IS_REGISTER = "isRegister"
const val POPUP = "popup"

/**
 * The five segments are in a fixed order; for example, navigateToOtp(json, true, false, true,
 * "home") produces OTP_ROUTE/<encoded json>/true/home/false/true.
 */
const val OTP_ROUTE = "OTP_ROUTE" +
        "/{$OTP_JSON_MODEL}" +
        "/{$IS_LOGIN}" +
        "/{$GO_ROUTE}" +
        "/{$IS_REGISTER}" +
        "/{$POPUP}"
