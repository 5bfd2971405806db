/*
 * UI state for the forgot-password screen; the resend option shows by default.
 */
package com.evmerel.authentication.forgetpassword

import com.evmerel.now.core.ui.state.UIState
import com.evmerel.register.RegisterUIModel

data class ForgotPasswordScreenState(
    val registerModel: RegisterUIModel? = null,
    val shouldResendShow: Boolean = true
) : UIState
