/*
 * Lists the login screen's user actions that LoginViewModel handles. Login carries the typed
 * credentials and an optional captcha token, while the data objects are signals with no payload.
 */
package com.evmerel.authentication.presentation.login

import androidx.compose.runtime.Stable
import com.evmerel.ui.state.UIAction

@Stable
sealed interface LoginScreenAction: UIAction {

    data class Login(
        val email: String, val password: String, val captchaToken: String? = null
    ) : LoginScreenAction
    data class OnCLickForgotPassword(val email: String?) : LoginScreenAction
    data object OnBack : LoginScreenAction
    data object OnCloseErrorAlert: LoginScreenAction

    /**
     * Only sets a flag that the view model keeps and later writes into the OTP data.
     */
    data class FromCheckout(val isFromCheckout: Boolean) : LoginScreenAction

    data object OnClickGuestOrderFollowUp : LoginScreenAction

    data object ResetError: LoginScreenAction
    data object OnNavigateToGuestCheckout: LoginScreenAction

}
