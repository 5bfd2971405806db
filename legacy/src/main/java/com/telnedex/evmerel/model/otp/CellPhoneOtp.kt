/*
 * Wraps one nullable phone number string in a data class with value equality.
 */
package com.telnedex.evmerel.model.otp

data class CellPhoneOtp(
    val cellPhone: String?
)
