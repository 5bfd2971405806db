/*
 * Result of the phone change call as parsed by Gson. Every field is nullable because Gson leaves
 * absent keys null whatever the Kotlin type says. The fields report whether an OTP is still
 * required, with its reference code and timing, alongside messages, an error flag and URLs.
 */
package com.evmerel.profile.data.changeuserphone

import com.google.gson.annotations.SerializedName

data class ChangeUserPhoneResponseModel(
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("DurationTime") val durationTime: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("MobilePhoneChangeUrl") val mobilePhoneChangeUrl: String?,
    @SerializedName("ErrorMessage") val errorMessage: String?,
    @SerializedName("CheckError") val checkError: Boolean?,
    @SerializedName("ReturnUrl") val returnUrl: String?,
    @SerializedName("OtpTime") val otpTime: Int?
)
