/*
 * Groups a password and an email with an optional CustomerOTPModelLogin; every field may be null.
 */
package com.telnedex.evmerel.model.otp

data class CheckUserOtpWithLogin(
    val Password: String?,
    val Email: String?,
    val CustomerOTPModel: CustomerOTPModelLogin?
)
