/*
 * Lists the closed set of actions the OTP screen sends to its view model; because the interface is
 * sealed, a when over them can be exhaustive without an else branch.
 */
package com.evmerel.authentication.otp

import android.content.Context
import com.evmerel.now.core.ui.state.UIAction

sealed interface OtpScreenAction : UIAction {
    data class Login(val phoneNumber: String, val isEtk: Boolean = false) : OtpScreenAction

    data class OnClickUpdateItem(val otpCode: String) : OtpScreenAction

    data class ResendOtp(val otpCode: String) : OtpScreenAction

    data object OtpLoadAction : OtpScreenAction

    data object OtpAction : OtpScreenAction

    data class AddressLatLngObtained(
        val context: Context,
        val latitude: Double,
        val longitude: Double
    ) : OtpScreenAction

    data object ClearError : OtpScreenAction
}
