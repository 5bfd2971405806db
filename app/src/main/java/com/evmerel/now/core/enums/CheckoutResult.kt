/*
 * Checkout result entries, each carrying its result string as text.
 */
package com.evmerel.now.core.enums

enum class CheckoutResult(val result: String) {
    EVMEREL_NOW_INCIDENT_IS_NOT_AVAILABLE("EVMEREL_NOW_INCIDENT_IS_NOT_AVAILABLE"),
    EVMEREL_NOW_SLOT_IS_NOT_AVAILABLE("EVMEREL_NOW_SLOT_IS_NOT_AVAILABLE"),
    SUCCESS(""),
}
