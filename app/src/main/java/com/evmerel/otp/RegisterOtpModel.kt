/*
 * Bundles whether an OTP is required with OTP history, customer OTP data and user info; every
 * field is nullable.
 */
package com.evmerel.otp

data class RegisterOtpModel(
    val otpRequired: Boolean?,
    val otpHistoryDto: OTPHistoryDto?,
    val customerOTPModel: CustomerOTPModel?,
    val main: UserInfo?
)
