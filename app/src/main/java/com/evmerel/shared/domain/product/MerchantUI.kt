/*
 * Pairs a seller's id with its name; neither may be null.
 */
package com.evmerel.shared.domain.product

data class MerchantUI(
    val merchantId: String,
    val merchantName: String
)
