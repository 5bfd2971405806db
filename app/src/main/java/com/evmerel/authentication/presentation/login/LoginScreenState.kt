/*
 * Holds the login screen's UI state. The defaults describe a fresh screen: no error, OTP status
 * UNCHECK and captcha off. LoginViewModel bumps captchaTrigger on each failed login.
 */
package com.evmerel.authentication.presentation.login

import androidx.compose.runtime.Stable
import com.evmerel.ui.state.UIState

@Stable
data class LoginScreenState(
    val id: String = "",
    val otpRequired: OTPREQIRED = OTPREQIRED.UNCHECK,
    val otpJsonStringModel: String = "",
    val fromRoute: String = "",
    val error: String = "",
    val isFromCheckout:Boolean = false,
    val captchaEnable:Boolean = false,
    val captchaTrigger: Int = 0,
) : UIState
