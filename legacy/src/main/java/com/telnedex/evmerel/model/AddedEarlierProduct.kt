/*
 * Holds one product row that Gson reads from JSON by its SerializedName keys. It carries several
 * nullable prices, a discount rate, and an optional colour and size. getColorAndSize joins the
 * colour and size into a single label.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin's non-null types, so a JSON null or a missing key can still leave
 * displayName or brandName null at run time.
 */
data class AddedEarlierProduct(
    @SerializedName("ProductID")
    val productID: Int,

    @SerializedName("CategoryID")
    val categoryID: Int,

    @SerializedName("VariantID")
    val variantID: Int,

    @SerializedName("DisplayName")
    val displayName: String,

    @SerializedName("ProductFirstImageUrl")
    val productFirstImageUrl: String,

    @SerializedName("FirstPrice")
    val firstPrice: Double?,

    @SerializedName("CampaignPrice")
    val campaignPrice: Double?,

    @SerializedName("DiscountRate")
    val discountRate: Double,

    @SerializedName("Color")
    val color: String?,

    @SerializedName("Size")
    val size: String?,

    @SerializedName("SeoFriendlyUrl")
    val seoFriendlyUrl: String?,

    @SerializedName("BrandName")
    val brandName: String,

    @SerializedName("Price1")
    val price1: Double?,

    @SerializedName("Price2")
    val price2: Double?,

    @SerializedName("Price3")
    val price3: Double?,

    @SerializedName("Price4")
    val price4: Double?,

    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: Double?,

    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double?,

    @SerializedName("ListPrice")
    val listPrice: Double?,
) {
    /**
     * Builds a variant label from whichever parts have text, counting an empty string as missing.
     * It returns null only when both parts are null or empty.
     */
    fun getColorAndSize(): String? {
        // For example, color "Red" and size "M" give "Red / M", while color "Red" with size ""
        // gives just "Red".
        return if (!color.isNullOrEmpty() && !size.isNullOrEmpty()) "$color / $size"
        else if (!color.isNullOrEmpty()) color
        else if (!size.isNullOrEmpty()) size
        else null
    }
}
