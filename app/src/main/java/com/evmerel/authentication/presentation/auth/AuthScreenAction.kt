/*
 * Lists the user actions the authentication screen can raise under one UIAction interface. Events
 * without input are singleton data objects, and events with input hold it in immutable data class
 * fields, so handlers can match on the type.
 */
package com.evmerel.authentication.presentation.auth

import com.evmerel.authentication.presentation.login.model.LoginCaptchaResult
import com.evmerel.ui.state.UIAction

interface AuthScreenAction: UIAction {
    data object ResetEmailCheck: AuthScreenAction

    data class CheckCustomerAlreadyRegistered(
        val email: String
    ): AuthScreenAction

    /**
     * captchaToken is nullable, so a login can be sent without a captcha token.
     */
    data class Login(
        val email: String,
        val password: String,
        val captchaToken: String?
    ): AuthScreenAction

    data class OnLoginCaptchaResult(
        val loginCaptchaResult: LoginCaptchaResult
    ): AuthScreenAction

    data object OnClickExplicitConsentText: AuthScreenAction
    data object OnClickElucidationText: AuthScreenAction
    data object OnClickEvmerelCompanyText: AuthScreenAction
    data object OnClickRegisterContractText: AuthScreenAction

    data object ResetError: AuthScreenAction

    data object OnNavigateToGuestCheckout : AuthScreenAction

    data object GoBack: AuthScreenAction

    data class ForgotPassword(val email: String): AuthScreenAction

    /**
     * All three values are strings, including durationTime, so any parsing falls to the handler of
     * this action.
     */
    data class GoOtpScreen(
        val refCode: String,
        val phone: String,
        val durationTime: String
    ): AuthScreenAction

    data class NavigateToLogin(val email: String): AuthScreenAction

    /**
     * genderId and refCode may be null, while receiveCampaignMessage must always be given.
     */
    data class Register(
        val fistname: String,
        val lastname: String,
        val email: String,
        val password: String,
        val phone: String,
        val genderId: Int?,
        val receiveCampaignMessage: Boolean,
        val refCode: String?
    ): AuthScreenAction
}
