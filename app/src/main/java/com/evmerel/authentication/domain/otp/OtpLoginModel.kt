/*
 * Immutable value carrying an OTP login's reference code, time value, contact details, password
 * and checkout flag.
 */
package com.evmerel.authentication.domain.otp

data class OtpLoginModel(
    val refCode: String,
    val otpTime: Long,
    val phone: String,
    val email: String,
    val password: String,
    val fromCheckout: Boolean
)
