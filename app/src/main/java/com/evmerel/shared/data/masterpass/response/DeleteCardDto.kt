package com.evmerel.shared.data.masterpass.response

/**
 * Whether Masterpass deleted the card, with the error when it did not.
 */
data class DeleteCardDto(
    val response: Boolean,
    val errors: DeleteCardErrorDto? = null
) {
    val success: Boolean get() = response
}
