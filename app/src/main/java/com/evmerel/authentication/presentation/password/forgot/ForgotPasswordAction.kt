/*
 * Actions the forgot-password screen emits; navigation handles OnBack, and the view model receives
 * the rest.
 */
package com.evmerel.authentication.presentation.password.forgot

import com.evmerel.ui.state.UIAction

sealed interface ForgotPasswordAction : UIAction {
    data class ResetPassword(val email: String) : ForgotPasswordAction
    data object Help : ForgotPasswordAction
    data object OnBack : ForgotPasswordAction
}
