package com.evmerel.shared.data.masterpass.response

/**
 * The Masterpass account check: status 0 linked, 1 account not linked, 2 no account; null with an
 * error message when the check failed.
 */
data class CheckMasterPassDto(
    val status: Int?,
    val errorMessage: String?
) {
    val error: String? get() = errorMessage
}
