/*
 * Gson fills this immutable data class from a JSON object with PascalCase keys, each mapped by its
 * @SerializedName, holding one product's price figures. Each Double price has a String counterpart
 * carrying the same key plus a Formatted suffix. All fields are nullable, so a key absent from the
 * JSON leaves that property null.
 */
package com.evmerel.product.data.search.autocomplete.model

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashCode and copy cover all eighteen properties, including the
 * formatted strings.
 */
data class CompleteProductPriceDataDto(
    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double?,
    @SerializedName("CampaignPrice")
    val campaignPrice: Double?,
    @SerializedName("DiscountRate")
    val discountRate: Int?,
    @SerializedName("ListPrice")
    val listPrice: Double?,
    @SerializedName("Price1")
    val price1: Double?,
    @SerializedName("Price2")
    val price2: Double?,
    @SerializedName("Price3")
    val price3: Double?,
    @SerializedName("Price4")
    val price4: Double?,
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: Double?,
    @SerializedName("Price1Formatted")
    val price1Formatted: String?,
    @SerializedName("Price2Formatted")
    val price2Formatted: String?,
    @SerializedName("Price3Formatted")
    val price3Formatted: String?,
    @SerializedName("Price4Formatted")
    val price4Formatted: String?,
    @SerializedName("StrikeThroughPriceToShowOnScreenFormatted")
    val strikeThroughPriceToShowOnScreenFormatted: String?,
    @SerializedName("CampaignPriceFormatted")
    val campaignPriceFormatted: String?,
    @SerializedName("ActualPriceToShowOnScreenFormatted")
    val actualPriceToShowOnScreenFormatted: String?,
    @SerializedName("ListPriceFormatted")
    val listPriceFormatted: String?,
)
