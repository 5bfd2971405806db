/*
 * Describes one product entry as Gson decodes it from PascalCase JSON keys. It carries
 * identifiers, name, URL, status, images, prices and rating, plus nested brand, category, badge,
 * attribute and price-data objects.
 */
package com.evmerel.now.product.data.search.widgetinitialize.models

import com.evmerel.now.product.GenericProductPriceDataDto
import com.evmerel.now.product.data.GenericAttributeDto
import com.evmerel.now.product.data.GenericBadgeDto
import com.evmerel.now.product.data.GenericDataInfoDto
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent or null key yields null and callers must null-check
 * before use. The Any? fields (ProductGroup, Review, ShippingFee) receive Gson's generic tree
 * values, such as maps, lists, strings, or doubles for numbers.
 */
data class RecentlyDataDto(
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
