/*
 * Maps a JSON object onto Kotlin properties through Gson, where each SerializedName gives the
 * exact key. A key missing from the JSON leaves its property null.
 */
package com.evmerel.otp

import com.google.gson.annotations.SerializedName

data class OTPHistoryDto(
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
    val checkError: Boolean?,

    @SerializedName("ReturnUrl")
    val returnURL: String?
)
