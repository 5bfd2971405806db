package com.evmerel.authentication.presentation.otp

import com.evmerel.ui.state.UIState

/**
 * Every field has a default, so OtpScreenState() gives the initial empty state.
 */
data class OtpScreenState (
    val success : Boolean = false,
    val popUp : Boolean = false,
    val otpRequired : Boolean = false,
    val refCode : String = "",
    val durationTime: Long = 0,
    val goRoute: String = "",
    val errorType: OtpViewModel.OTPErrorType? = null,
    var errorCount : Int = 0,
    val isRegister: Boolean = false,
): UIState
