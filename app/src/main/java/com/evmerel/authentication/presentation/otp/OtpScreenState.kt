package com.evmerel.authentication.presentation.otp

import com.evmerel.ui.state.UIState

/**
 * Every field has a default, so OtpScreenState() gives the initial empty state. OtpViewModel
 * writes isOtpCodeTrue, isOtpRequired, timer, errorCnt, readyForRegisterTriggerEvents and
 * showLoader; the OTP destination reads them as success, otpRequired, durationTime, errorCount,
 * isRegister and popUp.
 */
data class OtpScreenState (
    val isOtpCodeTrue : Boolean = false,
    val showLoader : Boolean = false,
    val isOtpRequired : Boolean = false,
    val refCode : String = "",
    val timer: Long = 0,
    val goRoute: String = "",
    val errorType: OtpViewModel.OTPErrorType? = null,
    var errorCnt : Int = 0,
    val readyForRegisterTriggerEvents: Boolean = false,
): UIState {
    val success: Boolean get() = isOtpCodeTrue
    val popUp: Boolean get() = showLoader
    val otpRequired: Boolean get() = isOtpRequired
    val durationTime: Long get() = timer
    val errorCount: Int get() = errorCnt
    val isRegister: Boolean get() = readyForRegisterTriggerEvents
}
