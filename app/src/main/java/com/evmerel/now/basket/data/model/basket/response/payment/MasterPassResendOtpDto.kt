/*
 * Holds only a nullable success flag and a nullable error string, with no action type.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

data class MasterPassResendOtpDto(
    val isSuccess: Boolean?,
    val error: String?
)
