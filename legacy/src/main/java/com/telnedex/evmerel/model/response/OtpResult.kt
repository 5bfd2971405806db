/*
 * Maps an OTP response from JSON through Gson. It repeats OtpModel's fields and adds the customer,
 * the OTP history, Main and otpTime. It is not Parcelable, so it cannot go into a Bundle as
 * OtpModel can.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.User

/**
 * otpTime defaults to 500 only when the Kotlin constructor runs. If Gson allocates the object
 * without that call, a missing OtpTime reads as 0.
 */
data class OtpResult(
    @SerializedName("OTPRequired")
    val otpRequired: Boolean,
    @SerializedName("MobilePhone")
    val mobilePhone: String? = null,
    @SerializedName("RefCode")
    val refCode: String? = null,
    @SerializedName("DurationTime")
    val durationTime: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("MobilePhoneChangeUrl")
    val mobilePhoneChangeURL: String? = null,
    @SerializedName("ErrorMessage")
    val errorMessage: String? = null,
    @SerializedName("CheckError")
    val checkError: Boolean,
    @SerializedName("ReturnUrl")
    val returnURL: String? = null,
    @SerializedName("CustomerDO")
    val customerDO:User?=null,
    @SerializedName("OTPHistoryDto")
    val otpHistoryDto: OTPHistoryDto?,
    @SerializedName("Main")
    val main: Main?,
    @SerializedName("OtpTime")
    val otpTime:Int = 500
)
