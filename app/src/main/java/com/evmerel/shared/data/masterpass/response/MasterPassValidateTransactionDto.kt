/*
 * Carries the result of validating a transaction: a success flag, a numeric action type and error
 * text, each of which may be null.
 */
package com.evmerel.shared.data.masterpass.response

data class MasterPassValidateTransactionDto(
    val isSuccess: Boolean?,
    val actionType: Int?,
    val error: String?
)
