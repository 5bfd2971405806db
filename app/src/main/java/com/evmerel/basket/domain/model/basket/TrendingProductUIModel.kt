/*
 * Wraps a trending-products result with a success flag, a total, per-type counts and a list whose
 * items may be null.
 */
package com.evmerel.basket.domain.model.basket

data class TrendingProductUIModel(
    val success: Boolean?,
    val total: Int?,
    val types: Map<String, Int>?,
    val data: List<TrendingProductModel?>?
)
