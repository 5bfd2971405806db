/*
 * Two delivery kinds, each carrying an integer code: 1 for deliver and 2 for refund.
 */
package com.telnedex.evmerel.now.model

enum class DeliveryType(val type: Int) {
    TYPE_DELIVER(1),
    TYPE_REFUND(2)
}
