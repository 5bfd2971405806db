package com.evmerel.authentication.presentation.guest.account

import androidx.navigation.NavController

/** The sign-in screen calls this navigation with the controller as argument. */
fun navigateToGuestAccount(navController: NavController) = navController.navigateToGuestAccount()
