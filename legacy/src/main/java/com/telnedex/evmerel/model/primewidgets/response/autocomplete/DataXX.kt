/*
 * Holds one product record from an autocomplete response, filled by Gson, which matches each
 * capitalized JSON key named in @SerializedName to a Kotlin property; Brand, Category, Attribute
 * and Discount are nested objects.
 */
package com.telnedex.evmerel.model.primewidgets.response.autocomplete

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing key leaves null, and the Any? fields keep whatever
 * untyped value Gson builds, such as a map, list, string or Double.
 */
data class DataXX(
    @SerializedName("Attributes")
    val attributes: List<Attribute>?,
    @SerializedName("Brand")
    val brand: Brand?,
    @SerializedName("Categories")
    val categories: List<Category>?,
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Discount")
    val discount: Discount?,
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
