package com.evmerel.checkout.data.models.request

import com.google.gson.annotations.SerializedName

/**
 * The phone a one-time code goes to when checkout asks for one; the code fields stay empty until
 * the customer answers.
 */
data class CustomerOTPModel(
    @SerializedName("CellPhone") val phone: String?,
    @SerializedName("RefCode") val refCode: String? = null,
    @SerializedName("OtpCode") val otpCode: String? = null
)
