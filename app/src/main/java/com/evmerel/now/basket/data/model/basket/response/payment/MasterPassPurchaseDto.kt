/*
 * Carries a nullable success flag, an integer action type and an error string.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

data class MasterPassPurchaseDto(
    val isSuccess: Boolean?,
    val actionType: Int?,
    val error: String?
)
