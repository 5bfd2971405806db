/*
 * Carries a user's profile fields for display; every field is nullable, so readers must handle
 * absence.
 */
package com.evmerel.otp

data class UserInfoUIModel(
    val evmerelNowGuid: String?,
    val guid: String?,
    val id: Int?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val cellPhone: String?,
    val isMorhipoGiftCardMailSent: Boolean?,
    val genderId: Int?,
)
