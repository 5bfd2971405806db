package com.evmerel.shared.data.masterpass.response

/**
 * A Masterpass purchase: success, or the code the next step waits for, or the error.
 */
data class MasterPassPurchaseDto(
    val isSuccess: Boolean?,
    val actionType: Int?,
    val error: String?
)
