/*
 * Navigation arguments for the OTP screen, each held as a string.
 */
package com.evmerel.authentication.presentation.otp

import androidx.lifecycle.SavedStateHandle

internal data class OtpArgs(
    val otpRequestModel: String,
    val popup: String,
    val isLogin: String,
    val isRegister: String,
    val goRoute: String
) {
    /**
     * Every key must be present: checkNotNull throws IllegalStateException when any argument is
     * missing from the SavedStateHandle.
     */
    constructor(savedStateHandle: SavedStateHandle) : this(
        otpRequestModel = checkNotNull(savedStateHandle["otpJsonModel"]),
        isLogin = checkNotNull(savedStateHandle["isLogin"]),
        goRoute = checkNotNull(savedStateHandle["goRoute"]),
        isRegister = checkNotNull(savedStateHandle["isRegister"]),
        popup = checkNotNull(savedStateHandle["popup"])
    )
}
