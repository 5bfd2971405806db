package com.evmerel.authentication

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.evmerel.authentication.presentation.auth.AUTH_ROUTE
import com.evmerel.authentication.presentation.auth.AuthContent
import com.evmerel.authentication.presentation.auth.authScreen
import com.evmerel.authentication.presentation.auth.navigateRouteToAuth
import com.evmerel.authentication.presentation.otp.changePhoneScreen
import com.evmerel.authentication.presentation.otp.otpScreen
import com.evmerel.authentication.presentation.password.forgot.forgotPasswordScreen
import com.evmerel.authentication.presentation.password.new_password.newPasswordScreen

/** The Now host's sign-in landing; the bottom bar and the profile open the graph by its route "auth-graph". */
private const val AUTH_LANDING_ROUTE = "auth-landing"

/**
 * Opens the sign-in screen; a source naming "login" opens its login tab, any other its register tab.
 * afterLogin "true" goes back once signed in.
 */
fun NavController.navigateToChooseRegister(source: String, afterLogin: String) =
    navigateRouteToAuth(fromRoute = source, goRoute = source, popup = afterLogin.toBoolean())

/** The sign-in screens on the Now host: landing, login / register, OTP, change phone and the password steps. */
fun authGraph(
    route: NavGraphBuilder,
    navController: NavController,
    topBar: MutableState<@Composable () -> Unit>,
) {
    val backFromAuth: (String) -> Unit = { navController.popBackStack(AUTH_ROUTE, inclusive = true) }
    route.navigation(startDestination = AUTH_LANDING_ROUTE, route = "auth-graph") {
        composable(AUTH_LANDING_ROUTE) {
            LaunchedEffect(Unit) { topBar.value = {} }
            AuthContent(popup = true, navController = navController, loginFlag = 0, navigateToOrder = {})
        }
        authScreen(navController = navController, navigateToRoute = backFromAuth, navigateToOrder = {})
        otpScreen(navController = navController, navigateToRoute = backFromAuth)
        changePhoneScreen(navController)
        forgotPasswordScreen(navController)
        newPasswordScreen(navController)
    }
}
