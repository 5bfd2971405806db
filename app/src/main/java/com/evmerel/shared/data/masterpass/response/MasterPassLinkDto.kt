package com.evmerel.shared.data.masterpass.response

/**
 * Linking the Masterpass account to the shop: the code the next step waits for, or the error.
 */
data class MasterPassLinkDto(
    val action: Int?,
    val error: String?
)
