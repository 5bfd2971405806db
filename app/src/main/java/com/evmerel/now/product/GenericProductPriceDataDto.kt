package com.evmerel.now.product

import com.google.gson.annotations.SerializedName

/**
 * The prices of a suggested or recently viewed product; the price type (discount, campaign text,
 * plain) follows from which of them are set.
 */
data class GenericProductPriceDataDto(
    @SerializedName("StrikeThroughPriceToShowOnScreen") val strikeThroughPriceToShowOnScreen: Double?,
    @SerializedName("ActualPriceToShowOnScreen") val actualPriceToShowOnScreen: Double?,
    @SerializedName("CampaignPrice") val campaignPrice: Double?,
    @SerializedName("ListPrice") val listPrice: Double?,
    @SerializedName("DiscountRate") val discountRate: Int?
)
