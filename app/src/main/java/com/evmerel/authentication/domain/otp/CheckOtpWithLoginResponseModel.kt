/*
 * Result of a login OTP check: the OTP-required flag, reference code and duration text.
 */
package com.evmerel.authentication.domain.otp

import com.evmerel.core.EvmerelModel

data class CheckOtpWithLoginResponseModel(val otpRequired: Boolean, val refCode: String, val durationTime: String): EvmerelModel()
