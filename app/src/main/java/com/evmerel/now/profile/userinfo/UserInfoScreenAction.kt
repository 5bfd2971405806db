/*
 * Defines the closed set of actions the user info screen can send, each a UIAction; because the
 * interface is sealed, a when over them can be exhaustive without an else branch.
 */
package com.evmerel.now.profile.userinfo

import com.evmerel.now.core.ui.state.UIAction

sealed interface UserInfoScreenAction : UIAction {
    data object ClearError : UserInfoScreenAction
    data object OnLoadUserLogin : UserInfoScreenAction
    /**
     * The flag is nullable, so a handler must treat null as a third case besides true and false.
     */
    data class ScaffoldOpened(val shouldCloseBottomBar: Boolean?) : UserInfoScreenAction

    data class OnUpdatePasswordClicked(
        val currentPassword: String,
        val newPassword: String
    ) : UserInfoScreenAction

    /**
     * Carries the new and old cellphone together with the OTP and reference codes in one action.
     */
    data class ChangePhoneClicked(
        val cellphone: String,
        val otpCode: String,
        val refCode: String,
        val oldCellPhone: String,
    ) : UserInfoScreenAction

    data class OnUpdateUserInfoClicked(
        val birthday: String,
        val cellphone: String,
        val email: String,
        val firstName: String,
        val genderId: Int,
        val lastName: String,
        val receiveCampaignMessage: Boolean
    ) : UserInfoScreenAction

    data class SetOtpPassed(val status: Boolean) : UserInfoScreenAction
    data class HideOtp(val hideOtp: Boolean) : UserInfoScreenAction
}
