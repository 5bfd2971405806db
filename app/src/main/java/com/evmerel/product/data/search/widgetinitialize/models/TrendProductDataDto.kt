/*
 * Holds one trend product as Gson reads it from JSON, with each property bound by @SerializedName
 * to a capitalized key such as "Price"; the brand, categories, attributes, price data and badges
 * nest further DTOs.
 */
package com.evmerel.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, because Gson leaves any key missing from the JSON as null.
 */
data class TrendProductDataDto(
    @SerializedName("Position") val position: Int?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Code") val code: String?,
    @SerializedName("ItemGroupId") val itemGroupId: String?,
    @SerializedName("Url") val url: String?,
    @SerializedName("OldPrice") val oldPrice: Double?,
    @SerializedName("Price") val price: Double?,
    @SerializedName("Brand") val brand: BrandDto?,
    @SerializedName("Categories") val categories: List<CategoryDto>?,
    @SerializedName("Attributes") val attributes: List<AttributeDto>?,
    @SerializedName("Images") val images: List<String>?,
    @SerializedName("Status") val status: String?,
    @SerializedName("ProductPriceData") val productPriceData: ProductPriceDataDto?,
    @SerializedName("Badges") val badges: List<BadgeDto>?
)
