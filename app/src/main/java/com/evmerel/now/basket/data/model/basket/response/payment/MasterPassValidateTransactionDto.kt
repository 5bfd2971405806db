/*
 * Carries a MasterPass transaction validation result; every field is nullable.
 */
package com.evmerel.now.basket.data.model.basket.response.payment

data class MasterPassValidateTransactionDto(
    val isSuccess: Boolean?, 
    val actionType: Int?, 
    val error: String?
)
