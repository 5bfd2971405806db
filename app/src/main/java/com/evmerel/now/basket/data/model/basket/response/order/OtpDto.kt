/*
 * Holds a JSON response decoded by Gson, where each SerializedName maps a capitalized JSON key to
 * a Kotlin property; there is no logic, so callers read the fields directly.
 */
package com.evmerel.now.basket.data.model.basket.response.order

import com.google.gson.annotations.SerializedName

/**
 * Every field but checkError is nullable, so a missing key gives null; checkError is a non-null
 * Boolean, which Gson leaves false when the key is absent.
 */
data class OtpDto(
    @SerializedName("OTPRequired")
    val otpRequired: Boolean?,
    @SerializedName("MobilePhone")
    val mobilePhone: String?,
    @SerializedName("RefCode")
    val refCode: String?,
    @SerializedName("DurationTime")
    val durationTime: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("MobilePhoneChangeUrl")
    val mobilePhoneChangeURL: String?,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("CheckError")
    val checkError: Boolean,
    @SerializedName("ReturnUrl")
    val returnURL: String?,
)
