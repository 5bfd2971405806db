/*
 * Gson target for one product's price fields, each bound by @SerializedName to its capitalised
 * JSON key.
 */
package com.telnedex.evmerel.model.primewidgets.response.initialize

import com.google.gson.annotations.SerializedName

/**
 * Missing keys stay null; the Any? fields take whatever JSON type arrives, for example a Double
 * for a number.
 */
data class ProductPriceData(
    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double?,
    @SerializedName("CampaignPrice")
    val campaignPrice: Double?,
    @SerializedName("DiscountRate")
    val discountRate: Double?,
    @SerializedName("ListPrice")
    val listPrice: Any?,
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
