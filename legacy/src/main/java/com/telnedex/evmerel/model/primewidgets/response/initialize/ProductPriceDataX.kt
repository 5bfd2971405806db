/*
 * Gson target with the same JSON keys as ProductPriceData, except that ListPrice is read as
 * Double? here.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * A ListPrice that is not a number or numeric string makes the Gson parse throw, while price3 and
 * price4 still accept any JSON type.
 */
data class ProductPriceDataX(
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
    val price3: Any?,
    @SerializedName("Price4")
    val price4: Any?,
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: Double?
)
