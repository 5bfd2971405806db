/*
 * Holds a resend-OTP result for the UI, with an OTP-required flag, phone, duration text and
 * reference code.
 */
package com.evmerel.authentication.domain.otp

import com.evmerel.core.EvmerelModel

data class ResendOtpResponseUIModel(
    val otpRequired: Boolean,
    val phone: String,
    val durationTime: String,
    val refCode: String
) : EvmerelModel()
