/*
 * Delivery and refund types, coded 1 and 2 respectively.
 */
package com.evmerel.now.core.enums

enum class DeliveryType(val type: Int) {
    TYPE_DELIVERY(1),
    TYPE_REFUND(2),
}
