/*
 * Gson maps a one-time-password check for an order from JSON: whether a code is required, the
 * phone and reference code, the duration, messages, and change and return URLs.
 */
package com.evmerel.basket.data.basket.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every field but checkError is nullable, so an absent key leaves null; durationTime stays a
 * string as received.
 */
data class OtpDto(
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("DurationTime") val durationTime: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("MobilePhoneChangeUrl") val mobilePhoneChangeURL: String?,
    @SerializedName("ErrorMessage") val errorMessage: String?,
    @SerializedName("CheckError") val checkError: Boolean,
    @SerializedName("ReturnUrl") val returnURL: String?
)
