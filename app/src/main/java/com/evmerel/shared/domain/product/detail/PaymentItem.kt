/*
 * A key with its value; either may be null.
 */
package com.evmerel.shared.domain.product.detail

data class PaymentItem(
    val key: String?,
    val value: String?
)
