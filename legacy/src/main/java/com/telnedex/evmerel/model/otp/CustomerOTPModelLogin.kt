/*
 * Holds the same three nullable strings as CustomerOTPModel, plus a nullable Boolean flag.
 */
package com.telnedex.evmerel.model.otp

data class CustomerOTPModelLogin(
    val RefCode: String?,
    val OtpCode: String?,
    val CellPhone: String?,
    val IsEtkEnable: Boolean?
)
