package com.evmerel.authentication.presentation.register

import com.evmerel.ui.state.UIAction

/** What the register form asks for; the auth screen handles the navigation ones itself. */
sealed interface RegisterScreenAction : UIAction {
    data class CheckCustomerAlreadyRegistered(val email: String) : RegisterScreenAction

    data class Register(
        val fistname: String,
        val lastname: String,
        val email: String,
        val password: String,
        val phone: String,
        val genderId: Int?,
        val receiveCampaignMessage: Boolean,
        val refCode: String?,
    ) : RegisterScreenAction

    /** The e-mail is already a member: switch to the login tab with it. */
    data class Login(val email: String) : RegisterScreenAction

    /** The e-mail is already a member: reset that member's password. */
    data class NewPassword(val email: String) : RegisterScreenAction

    data object OnFieldError : RegisterScreenAction
    data object OnClickGuestOrderFollowUp : RegisterScreenAction
    data object OnClickElucidationText : RegisterScreenAction
    data object OnClickExplicitConsentText : RegisterScreenAction
    data object OnClickRegisterContractText : RegisterScreenAction
    data object OnClickEvmerelCompanyText : RegisterScreenAction
    data object ResetEmailCheck : RegisterScreenAction
}
