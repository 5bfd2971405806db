package com.evmerel.now.basket.domain.service.masterpass

/** The customer's Masterpass account as the status check reports it (type is the service's status). */
enum class MasterPassStatus(val type: String) {
    LINKED_ACCOUNT("0"),
    UNLINKED_ACCOUNT("1"),
    NO_ACCOUNT("2")
}
