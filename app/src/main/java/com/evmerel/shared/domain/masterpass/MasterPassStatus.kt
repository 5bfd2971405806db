package com.evmerel.shared.domain.masterpass

/**
 * The customer's Masterpass account as the status check reports it; a missing status is ERROR.
 */
enum class MasterPassStatus(val value: Int?) {
    LINKED_ACCOUNT(0),
    UNLINKED_ACCOUNT(1),
    NO_ACCOUNT(2),
    ERROR(null);

    companion object {
        fun fromValue(value: Int?): MasterPassStatus = entries.find { it.value == value } ?: ERROR
    }
}
