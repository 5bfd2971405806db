/*
 * Lists the user actions of the guest order tracking form and of its OTP sheet as a sealed
 * hierarchy, so a when over them is checked for exhaustiveness. The OTP actions extend the form's
 * type, so a handler that takes GuestOrderTrackingActions receives both kinds. The sheet hide
 * helpers accept only the nested type.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo

import com.evmerel.ui.state.UIAction

sealed interface GuestOrderTrackingActions : UIAction {
    data class SetEmailValue(val value: String) : GuestOrderTrackingActions
    data class SetOrderCodeValue(val value: String) : GuestOrderTrackingActions
    data class ValidateEmail(val isActive: Boolean) : GuestOrderTrackingActions
    data class ValidateOrderCode(val isActive: Boolean) : GuestOrderTrackingActions
    data object SendOtp : GuestOrderTrackingActions

    /** The actions of the OTP sheet. */
    sealed interface VerifyOtpActions : GuestOrderTrackingActions {
        data class SetOtpValue(val value: String) : VerifyOtpActions
        data object VerifyOtp : VerifyOtpActions
        data object ResendOtp : VerifyOtpActions
        data object ClearError : VerifyOtpActions
        data object OnCloseVerifyOtpSheet : VerifyOtpActions
    }
}
