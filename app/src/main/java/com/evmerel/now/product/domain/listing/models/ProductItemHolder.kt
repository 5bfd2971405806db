/*
 * Pairs one listing ProductItem with its EventInfo so the two travel together.
 */
package com.evmerel.now.product.domain.listing.models

import com.evmerel.local_components.cards.product.listing.ProductItem

data class ProductItemHolder(
    val productItem: ProductItem,
    val productEventInfo: EventInfo
)
