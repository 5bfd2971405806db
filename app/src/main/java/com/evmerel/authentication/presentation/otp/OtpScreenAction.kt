/*
 * Actions the OTP screen emits; OnClose and ChangePhone trigger navigation, and the rest are
 * forwarded to the view model.
 */
package com.evmerel.authentication.presentation.otp

import com.evmerel.ui.state.UIAction

sealed interface OtpScreenAction : UIAction {
    data class OtpSendForLogin(val otpCode: String, val refCode: String) : OtpScreenAction
    data class OtpSendForRegister(val otpCode: String) : OtpScreenAction
    data object TimerReset : OtpScreenAction
    data object ResendOtp : OtpScreenAction
    data object OnClose : OtpScreenAction
    data object ResetErrorCount : OtpScreenAction
    data object ChangePhone : OtpScreenAction
}
