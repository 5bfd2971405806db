/*
 * Holds the server's reply to an OTP step: whether a code is required, the phone and reference
 * code, messages, error flags, return and phone-change URLs, and nested customer, OTP-history and
 * main objects. Gson reads each property from its PascalCase JSON key.
 */
package com.evmerel

import com.evmerel.login.MainDto
import com.evmerel.login.UserDto
import com.evmerel.otp.OTPHistoryDto
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson builds the
 * object from it, and any key missing from the JSON keeps its default. For example, otpTime stays
 * 500 and checkError stays false.
 */
data class OtpResultDto(
    @SerializedName(value = "OTPRequired")
    val otpRequired: Boolean = false,
    @SerializedName(value = "MobilePhone")
    val mobilePhone: String? = null,
    @SerializedName(value = "RefCode")
    val refCode: String? = null,
    @SerializedName(value = "DurationTime")
    val durationTime: String? = null,
    @SerializedName(value = "Message")
    val message: String? = null,
    @SerializedName(value = "MobilePhoneChangeUrl")
    val mobilePhoneChangeURL: String? = null,
    @SerializedName(value = "ErrorMessage")
    val errorMessage: String? = null,
    @SerializedName(value = "CheckError")
    val checkError: Boolean = false,
    @SerializedName(value = "ReturnUrl")
    val returnURL: String? = null,
    @SerializedName(value = "CustomerDO")
    val customerDO: UserDto? = null,
    @SerializedName(value = "OTPHistoryDto")
    val otpHistoryDto: OTPHistoryDto? = null,
    @SerializedName(value = "Main")
    val main: MainDto? = null,
    @SerializedName(value = "OtpTime")
    val otpTime: Int = 500,
)
