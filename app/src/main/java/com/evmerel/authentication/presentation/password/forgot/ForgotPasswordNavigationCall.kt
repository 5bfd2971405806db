package com.evmerel.authentication.presentation.password.forgot

import androidx.navigation.NavController

/** The sign-in screen calls this navigation with the controller as first argument. */
fun forgotPassword(navController: NavController, email: String) = navController.forgotPassword(email)
