/*
 * Mirrors OTPHistoryDto field for field but carries no Gson key names, so renaming JSON keys
 * leaves it unchanged.
 */
package com.evmerel.otp

data class
OTPHistoryUIModel(
    val otpRequired: Boolean?,
    val mobilePhone: String?,
    val refCode: String?,
    val durationTime: String?,
    val message: String?,
    val mobilePhoneChangeURL: String?,
    val errorMessage: String?,
    val checkError: Boolean?,
    val returnURL: String?
)
