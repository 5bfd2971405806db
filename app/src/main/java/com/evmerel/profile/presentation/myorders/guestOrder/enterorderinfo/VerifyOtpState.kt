/*
 * Immutable snapshot of the OTP sheet's UI; every field defaults to false or null, so the
 * no-argument constructor means a closed sheet with no errors.
 */
package com.evmerel.profile.presentation.myorders.guestOrder.enterorderinfo

data class VerifyOtpState(
    val isOtpSheetVisible: Boolean = false,
    val phoneNumber: String? = null,
    val otpValue: String? = null,
    val refCode: String? = null,
    val gstok: String? = null,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val isTimerErrorVisible: Boolean = false
)
