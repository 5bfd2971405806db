/*
 * Carries the result of registering a card: a success flag, a numeric action type and error text,
 * each of which may be null.
 */
package com.evmerel.shared.data.masterpass.response

data class MasterPassRegisterCardDto(
    val isSuccess: Boolean?,
    val actionType: Int?,
    val error: String?
)
