/*
 * Instant and scheduled delivery labels with Turkish display text.
 */
package com.evmerel.now.core.enums

enum class DeliveryTime(val text: String) {
    INSTANT("Hemen"),
    SCHEDULED("Randevulu")
}
