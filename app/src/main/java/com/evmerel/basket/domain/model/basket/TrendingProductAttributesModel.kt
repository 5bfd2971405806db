/*
 * Groups nullable product attributes, keeping campPrice as a String alongside its
 * campPriceFormatted text.
 */
package com.evmerel.basket.domain.model.basket

data class TrendingProductAttributesModel(
    val asSortYRate: Int?,
    val gender: String?,
    val season: String?,
    val merchantId: String?,
    val campPrice: String?,
    val campPriceFormatted: String?
)
