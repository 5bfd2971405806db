package com.evmerel.authentication

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavController

/**
 * The arguments of the flat OTP step. Its route (otp.OTP_ROUTE) names them REGISTER_RESPONSE_MODEL,
 * SHOULD_GO_BACK and IS_LOGIN_ARGUMENT: the registration form as URL-encoded JSON and two "true"/"false" texts.
 */
data class OtpScreenArgs(val registerUIModel: String, val shouldGoBack: String, val isLoginScreen: String) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        savedStateHandle.get<String>("REGISTER_RESPONSE_MODEL").orEmpty(),
        savedStateHandle.get<String>("SHOULD_GO_BACK").orEmpty(),
        savedStateHandle.get<String>("IS_LOGIN_ARGUMENT").orEmpty(),
    )
}

/** Opens the OTP step (otp.OTP_ROUTE) with the form, whether to go back afterwards and whether it follows a login. */
fun NavController.navigateToOtp(data: String, shouldGoBack: String, isLogin: String) {
    navigate("otp/$data/$shouldGoBack/$isLogin")
}

/**
 * After a sign-in: the Now host's profile graph (PROFILE_GRAPH_ROUTE), with the sign-in screens taken off
 * the back stack. profile tells how it was reached ("forLogin" / "forRegister").
 */
fun NavController.navigateToProfile(profile: String) {
    navigate("PROFILE_GRAPH_ROUTE") {
        popUpTo(graph.startDestinationId)
    }
}
