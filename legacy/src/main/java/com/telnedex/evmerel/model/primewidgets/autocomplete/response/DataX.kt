/*
 * Gson maps each property from the JSON key in its SerializedName annotation, and every property
 * is nullable, so a missing key leaves it null. The nested brand and price data feed productName
 * and the toProduct conversion.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

/**
 * productName removes the brand name plus one space from the front of name, e.g. brand "Acme" and
 * name "Acme Kettle" give "Kettle"; with a null brand the prefix becomes "null ", so name normally
 * comes back unchanged.
 */
data class DataX(
    @SerializedName("Attributes")
    val attributes: List<Attribute>?,
    @SerializedName("Badges")
    val badges: Any?,
    @SerializedName("Brand")
    val brand: Brand?,
    @SerializedName("Categories")
    val categories: List<Category>?,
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
){

    // Name without the leading brand name
    val productName:String? get() = name?.removePrefix("${brand?.name} ")

}
