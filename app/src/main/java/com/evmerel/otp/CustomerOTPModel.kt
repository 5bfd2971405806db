package com.evmerel.otp

import com.google.gson.annotations.SerializedName

/**
 * The one-time code a customer types to confirm a registration, with the reference it answers.
 */
data class CustomerOTPModel(
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("OtpCode") val otpCode: String?,
    @SerializedName("CellPhone") val mobilePhone: String?
)
