package com.evmerel.authentication.presentation.otp

import androidx.navigation.NavController

/**
 * The sign-in screen opens the OTP step with the controller as first argument, naming the flags
 * isFromLogin/isFromRegister and the route fromRoute.
 */
fun navigateToOtp(
    navController: NavController,
    otpJson: String,
    isFromLogin: Boolean,
    isFromRegister: Boolean,
    popup: Boolean,
    fromRoute: String,
) = navController.navigateToOtp(otpJson, isLogin = isFromLogin, isRegister = isFromRegister, popup = popup, goRoute = fromRoute)
