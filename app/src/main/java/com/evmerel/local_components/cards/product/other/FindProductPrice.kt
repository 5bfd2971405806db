/*
 * Price text for a product card; only actualAmount has no default.
 */
package com.evmerel.local_components.cards.product.other

data class FindProductPrice(
    val strikeAmount: String? = null,
    val discountRate: String? = null,
    val isCampaign: Boolean = false,
    val actualAmount: String,
)
