/*
 * Holds a reference code, an OTP code and a phone number, each of them nullable.
 */
package com.telnedex.evmerel.model.otp

data class CustomerOTPModel(
    val RefCode: String?,
    val OtpCode: String?,
    val CellPhone: String?
)
