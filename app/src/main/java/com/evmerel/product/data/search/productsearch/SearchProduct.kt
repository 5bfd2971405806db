/*
 * Holds one product from the search list, filled by Gson from capitalised JSON keys. Note that
 * actualPriceShowOnScreen reads the ActualPriceToShowOnScreen key despite its shorter name.
 */
package com.evmerel.product.data.search.productsearch

import com.google.gson.annotations.SerializedName

data class SearchProduct(
    @SerializedName("ID") val id: Long?,
    @SerializedName("QuantityInStock") val quantityInStock: Int?,
    @SerializedName("CategoryName") val categoryName: String?,
    @SerializedName("BrandName") val brandName: String?,
    @SerializedName("CampaignPrice") val campaignPrice: Double?,
    @SerializedName("ActualPriceToShowOnScreen") val actualPriceShowOnScreen: Double?
)
