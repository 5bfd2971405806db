/*
 * Describes one product entry as Gson reads it from JSON, with brand, badges, categories,
 * attributes and price data mapped to their own types.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the capitalized JSON key in its annotation; absent keys leave fields null,
 * and Any-typed fields hold whatever generic value Gson builds.
 */
data class Data(
    @SerializedName("Attributes")
    val attributes: List<Attribute?>?,
    @SerializedName("Badges")
    val badges: List<Badge?>?,
    @SerializedName("Brand")
    val brand: Brand?,
    @SerializedName("Categories")
    val categories: List<Category?>?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Images")
    val images: List<String?>?,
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
    val productPriceData: ProductPriceData?,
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
