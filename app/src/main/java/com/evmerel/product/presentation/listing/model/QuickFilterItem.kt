/*
 * Bundles a quick filter's ids, labels and optional product attribute; only id can be reassigned.
 */
package com.evmerel.product.presentation.listing.model

import com.evmerel.product.domain.listing.model.ProductAttribute

data class QuickFilterItem(
    val parentId: Int,
    var id: String,
    val title: String,
    val filterName: String,
    val item: ProductAttribute?
)
