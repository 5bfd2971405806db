package com.evmerel.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evmerel.authentication.auth.AuthScreen
import com.evmerel.authentication.choose_registration.CHOOSE_REGISTRATION_ROUTE
import com.evmerel.authentication.choose_registration.chooseRegistrationScreen
import com.evmerel.authentication.forgetpassword.FORGOT_PASSWORD_ROUTE
import com.evmerel.authentication.forgetpassword.forgotPasswordScreen
import com.evmerel.authentication.login.loginScreen
import com.evmerel.authentication.otp.otpScreen
import com.evmerel.authentication.registration.registrationFormScreen

/** The Now host's sign-in landing; the profile opens the graph by its route "auth" (AUTH_ROUTE). */
private const val AUTH_LANDING_ROUTE = "auth-landing"

/** Opens the login / register choice; source selects the tab, afterLogin "true" goes back once signed in. */
fun NavController.navigateToChooseRegister(source: String, afterLogin: String) {
    navigate(CHOOSE_REGISTRATION_ROUTE.replace("{login}", source).replace("{false}", afterLogin))
}

/** The flat sign-in screens on the Now host: landing, login / register choice, form, OTP and forgotten password. */
fun authGraph(
    route: NavGraphBuilder,
    navController: NavController,
    topBar: MutableState<@Composable () -> Unit>,
) {
    route.navigation(startDestination = AUTH_LANDING_ROUTE, route = "auth") {
        composable(AUTH_LANDING_ROUTE) {
            AuthScreen(
                state = topBar,
                navigateToRegister = { navController.navigateToChooseRegister(it, false.toString()) },
                navigateToLogin = { navController.navigateToChooseRegister(it, false.toString()) },
                onNavigateBack = { navController.navigateUp() },
            )
        }
        chooseRegistrationScreen(
            topBar = topBar,
            onNavigateBack = { navController.navigateUp() },
            navigateToForgotPassword = { navController.navigate(FORGOT_PASSWORD_ROUTE) },
        )
        loginScreen(navigateToForgotPassword = { navController.navigate(FORGOT_PASSWORD_ROUTE) })
        registrationFormScreen(topBar = topBar)
        otpScreen(navigateToChooseLoginRegister = { navController.popBackStack(CHOOSE_REGISTRATION_ROUTE, false) })
        forgotPasswordScreen(onBackClick = { navController.navigateUp() })
    }
}
