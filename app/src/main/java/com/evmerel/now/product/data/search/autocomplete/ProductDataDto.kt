/*
 * Holds one product entry read from JSON with capitalized keys, each bound to a property through
 * its SerializedName annotation. Every property is nullable, so code using this object must handle
 * any absent value.
 */
package com.evmerel.now.product.data.search.autocomplete

import com.evmerel.now.product.GenericProductPriceDataDto
import com.evmerel.now.product.data.GenericAttributeDto
import com.evmerel.now.product.data.GenericBadgeDto
import com.evmerel.now.product.data.GenericDataInfoDto
import com.google.gson.annotations.SerializedName

/**
 * ProductGroup, Review and ShippingFee are typed Any?, so Gson fills each with whatever the JSON
 * holds, such as a map, list, string, boolean or Double. Price and OldPrice sit beside
 * ProductPriceData as separate fields.
 */
data class ProductDataDto(
    @SerializedName("Attributes")
    val attributes: List<GenericAttributeDto>?,
    @SerializedName("Badges")
    val badges: List<GenericBadgeDto>?,
    @SerializedName("Brand")
    val brand: GenericDataInfoDto?,
    @SerializedName("Categories")
    val categories: List<GenericDataInfoDto>?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Images")
    val images: List<String>?,
    @SerializedName("ItemGroupId")
    val itemGroupId: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("OldPrice")
    val oldPrice: Double?,
    @SerializedName("Price")
    val price: Double?,
    @SerializedName("ProductGroup")
    val productGroup: Any?,
    @SerializedName("ProductPriceData")
    val productPriceData: GenericProductPriceDataDto?,
    @SerializedName("Rating")
    val rating: Int?,
    @SerializedName("Review")
    val review: Any?,
    @SerializedName("ShippingFee")
    val shippingFee: Any?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("Url")
    val url: String?
)
