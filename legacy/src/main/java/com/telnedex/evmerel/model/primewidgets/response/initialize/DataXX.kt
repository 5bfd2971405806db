/*
 * Gson fills DataXX from one product entry of the initialize response, matching each JSON key
 * named in SerializedName. Every field is nullable, so a missing key leaves its field null rather
 * than failing. ProductGroup, Review and ShippingFee are typed Any? and stay untyped. productName
 * is the derived display name that toProduct uses.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

data class DataXX(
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
    val productPriceData: ProductPriceDataX?,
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
    // Name with the leading "<brand name> " stripped off
    val productName: String?
        get() {
            // Recomputed on every read; for name "Acme Runner" and brand "Acme" it yields
            // "Runner", while a name that does not start with the prefix comes back unchanged.
            return name?.removePrefix(brand?.name + " ")
        }
}
