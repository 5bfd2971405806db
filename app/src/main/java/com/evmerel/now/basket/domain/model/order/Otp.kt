/*
 * Holds the state of a phone verification step: whether it is required, reference code, duration
 * and errors.
 */
package com.evmerel.now.basket.domain.model.order

/**
 * All fields are nullable, and durationTime is kept as text.
 */
data class Otp(
    val otpRequired: Boolean?,
    val mobilePhone: String?,
    val refCode: String?,
    val durationTime: String?,
    val message: String?,
    val mobilePhoneChangeURL: String?,
    val errorMessage: String?,
    val checkError: Boolean?,
    val returnURL: String?,
)
