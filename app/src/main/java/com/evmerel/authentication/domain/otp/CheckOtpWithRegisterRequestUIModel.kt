/*
 * Input for a registration OTP check: profile fields, plus refCode and otpTime, which can be
 * reassigned.
 */
package com.evmerel.authentication.domain.otp

data class CheckOtpWithRegisterRequestUIModel(val phone: String, val firstName: String, val lastName: String, val password: String, val genderID: Int, val email: String, val receiveCampaignMessages: Boolean, var refCode: String, val otpCode: String, var otpTime: Long)
