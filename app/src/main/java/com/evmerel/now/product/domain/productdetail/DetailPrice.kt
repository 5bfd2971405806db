/*
 * Groups a product's price fields as nullable strings and a nullable campaign flag.
 */
package com.evmerel.now.product.domain.productdetail

data class DetailPrice(
    val discountRate: String?,
    val strikeAmount: String?,
    val isCampaign: Boolean?,
    val amount: String?,
)
