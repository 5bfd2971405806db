package com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo

import com.evmerel.ui.state.UIState

/**
 * The guest order form: its two fields, their validation flags and the OTP sheet's state. A field
 * shows its error only once its validation is active.
 */
data class GuestOrderTrackingState(
    val email: String? = null,
    val orderCode: String? = null,
    val isEmailValidationActive: Boolean = false,
    val isEmailError: Boolean = false,
    val isOrderCodeValidationActive: Boolean = false,
    val isOrderCodeError: Boolean = false,
    val isButtonEnabled: Boolean = true,
    val isLoading: Boolean = false,
    val verifyOtpState: VerifyOtpState = VerifyOtpState(),
) : UIState {

    /** An order code has at least 9 characters. */
    fun isOrderCodeValid(): Boolean = (orderCode?.length ?: 0) >= 9
}
