package com.evmerel.authentication.forgetpassword

import com.evmerel.now.core.ui.state.UIAction

sealed interface ForgotPasswordScreenAction : UIAction {
    /** Asks for a reset link to this e-mail. */
    data class OnClickUpdateItem(val email: String) : ForgotPasswordScreenAction
}
