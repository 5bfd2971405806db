/*
 * Defines the actions the user-info screen can send: each is a UIAction subtype, and its fields
 * carry only the values that action needs.
 */
package com.evmerel.profile.presentation.userinfo

import com.evmerel.ui.state.UIAction

/**
 * Because the interface is sealed, every subtype is declared here, so a when over these actions
 * can be exhaustive without an else branch.
 */
sealed interface UserInfoScreenAction: UIAction {
    data class ScaffoldOpened(val shouldCloseBottomBar: Boolean?) : UserInfoScreenAction
    data class HideOtp(val hideOtp: Boolean) : UserInfoScreenAction
    data object OnLoadUserLogin : UserInfoScreenAction
    data class CloseAccount(val guid: String) : UserInfoScreenAction
    data object ClearError : UserInfoScreenAction
    data class SetOtpPassed(val status: Boolean) : UserInfoScreenAction
    data class OnUpdateUserInfoClicked(
        val birthday: String,
        val cellphone: String,
        val email: String,
        val firstName: String,
        val genderId: Int,
        val lastName: String,
        val receiveCampaignMessage: Boolean,
    ) : UserInfoScreenAction

    /**
     * Holds the old and the new number together with the entered code and its reference code, so
     * one action carries a whole phone change.
     */
    data class ChangePhoneClicked(
        val cellphone: String,
        val otpCode: String,
        val refCode: String,
        val oldCellPhone: String
    ) : UserInfoScreenAction

    /** The SMS campaign permission chosen in its drawer; it is saved to the account at once. */
    data class SetReceiveCampaignInfoApproving(val isApproved: Boolean) : UserInfoScreenAction

    /**
     * Carries both passwords as given, since a data class does no checks of its own.
     */
    data class OnUpdatePasswordClicked(
        val currentPassword: String,
        val newPassword: String
    ) : UserInfoScreenAction

}
