/*
 * Carries the result of resending an OTP: a success flag and error text, both of which may be
 * null.
 */
package com.evmerel.shared.data.masterpass.response

data class MasterPassResendOtpDto(
    val isSuccess: Boolean?,
    val error: String?,
)
