/*
 * The numeric method codes (2, 0, 1) differ from the declaration order, so ordinal cannot replace
 * method.
 */
package com.evmerel.now.core.enums

enum class BNDeliveryMethod(val method: Int) {
    DELIVERY_SCHEDULED(2),
    DELIVERY_INSTANT0(0),
    DELIVERY_INSTANT1(1),
}
