/*
 * Describes one trending product, where every field may be null except merchantId and
 * merchantName, which must always be supplied.
 */
package com.evmerel.basket.domain.model.basket

data class TrendingProductModel(
    val imageUrl: String?,
    val name: String?,
    val itemId: String?,
    val url: String?,
    val description: String?,
    val price: TrendingPriceModel?,
    val groupCode: String?,
    val color: String?,
    val brand: String?,
    val locale: String?,
    val productAttributes: TrendingProductAttributesModel?,
    val category: List<String>?,
    val discount: TrendingPriceModel?,
    val originalPrice: TrendingPriceModel?,
    val merchantId: String,
    val merchantName: String
)
