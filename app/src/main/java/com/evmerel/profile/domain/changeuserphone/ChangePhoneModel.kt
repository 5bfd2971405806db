/*
 * Carries phone-change data: OTP need and time, reference code, duration, messages and URLs; every
 * field is nullable.
 */
package com.evmerel.profile.domain.changeuserphone

data class ChangePhoneModel(
    val otpRequired: Boolean?,
    val mobilePhone: String?,
    val refCode: String?,
    val durationTime: String?,
    val message: String?,
    val mobilePhoneChangeUrl: String?,
    val errorMessage: String?,
    val checkError: Boolean?,
    val returnUrl: String?,
    val otpTime: Int?
)
