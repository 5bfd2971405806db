/*
 * Immutable holder of nullable user profile values, with generated equality and copy.
 */
package com.evmerel.otp

data class MainUIModel(
    val id: Int?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val cellPhone: String?,
    val isMorhipoGiftCardMailSent: Boolean?
)
