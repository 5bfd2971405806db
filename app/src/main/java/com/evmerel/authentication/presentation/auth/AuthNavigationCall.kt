package com.evmerel.authentication.presentation.auth

import androidx.navigation.NavController

/** The OTP step opens the sign-in screen with the controller as first argument. */
fun navigateRouteToAuth(navController: NavController, fromRoute: String, goRoute: String) =
    navController.navigateRouteToAuth(fromRoute, goRoute)
