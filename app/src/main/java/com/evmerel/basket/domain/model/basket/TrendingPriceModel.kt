/*
 * Wraps one nullable tryPrice; TrendingProductModel uses it for its three price fields.
 */
package com.evmerel.basket.domain.model.basket

data class TrendingPriceModel(
    val tryPrice: Double?
)
