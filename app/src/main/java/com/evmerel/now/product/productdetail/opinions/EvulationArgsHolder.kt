/*
 * Pairs a product id with a nullable DetailPrice as one value.
 */
package com.evmerel.now.product.productdetail.opinions

import com.evmerel.now.product.domain.productdetail.DetailPrice

data class EvulationArgsHolder(
    val productId: String,
    val price: DetailPrice?
)
