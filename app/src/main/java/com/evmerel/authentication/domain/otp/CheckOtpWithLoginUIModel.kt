/*
 * Input for checking a login OTP: reference, credentials, contact details and code.
 */
package com.evmerel.authentication.domain.otp

data class CheckOtpWithLoginUIModel(val refCode: String, val email: String, val otpCode: String, val phone: String, val password: String)
