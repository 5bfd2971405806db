/*
 * Result of a registration OTP check; unlike the login variant, refCode may be null.
 */
package com.evmerel.authentication.domain.otp

import com.evmerel.core.EvmerelModel

data class CheckOtpWithRegisterUserResponseModel(val otpRequired: Boolean, val durationTime: String, val refCode: String?): EvmerelModel()
