/*
 * Error detail of a card deletion: a flag and its message, both required.
 */
package com.evmerel.shared.data.masterpass.response

data class DeleteCardErrorDto(
    val isError: Boolean,
    val message: String
)
