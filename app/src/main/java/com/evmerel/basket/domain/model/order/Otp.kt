package com.evmerel.basket.domain.model.order

/** The one-time-password step the backend may ask for before an order is placed. */
data class Otp(
    val otpRequired: Boolean?,
    val mobilePhone: String?,
    val refCode: String?,
    val durationTime: String?,
    val message: String?,
    val mobilePhoneChangeURL: String?,
    val errorMessage: String?,
    val checkError: Boolean?,
    val returnURL: String?
)
