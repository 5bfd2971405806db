/*
 * Pairs a merchant's id with its name, both required strings.
 */
package com.evmerel.local_components.cards.product.listing

data class ProductItemMerchant(
    val id: String,
    val name: String
)
