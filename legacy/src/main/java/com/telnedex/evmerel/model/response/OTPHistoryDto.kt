/*
 * Holds an OTP reply that Gson reads from JSON. Each property is matched to a capitalised JSON key
 * through SerializedName, so renaming a property leaves the JSON mapping unchanged.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only returnURL is nullable and defaults to null, so it is the one argument a Kotlin caller may
 * leave out when building this directly.
 */
data class OTPHistoryDto(
        @SerializedName("OTPRequired")
        val otpRequired: Boolean,
        @SerializedName("MobilePhone")
        val mobilePhone: String,
        @SerializedName("RefCode")
        val refCode: String,
        @SerializedName("DurationTime")
        val durationTime: String,
        @SerializedName("Message")
        val message: String,
        @SerializedName("MobilePhoneChangeUrl")
        val mobilePhoneChangeURL: String,
        @SerializedName("ErrorMessage")
        val errorMessage: String,
        @SerializedName("CheckError")
        val checkError: Boolean,
        @SerializedName("ReturnUrl")
        val returnURL: String? = null
)
