/*
 * Holds the price figures Gson reads for an autocomplete item under the annotated JSON names, all
 * nullable. toProduct copies only the campaign, strike-through and actual on-screen prices plus
 * the discount rate, which it truncates to an Int.
 */
package com.telnedex.evmerel.model.primewidgets.autocomplete.response

import com.google.gson.annotations.SerializedName

data class ProductPriceData(
    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double?,
    @SerializedName("CampaignPrice")
    val campaignPrice: Double?,
    @SerializedName("DiscountRate")
    val discountRate: Double?,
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
    val strikeThroughPriceToShowOnScreen: Double?
)
