package com.evmerel.otp

import com.google.gson.annotations.SerializedName

/**
 * The one-time code of a login that asked for one.
 */
data class CustomerOTPModelLoginDto(
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("OtpCode") val otpCode: String?,
    @SerializedName("CellPhone") val phone: String?,
    @SerializedName("PhoneId") val phoneId: String?
)
