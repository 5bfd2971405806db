/*
 * Holds one product entry as Gson decodes it from the JSON keys named in each annotation. Every
 * property is nullable, so a key missing from the payload leaves that property null rather than
 * failing the decode. Prices arrive as ready-formatted strings meant for display, and only
 * discountRate is numeric.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * Gson writes name under "name" but accepts either "name" or "Name" when reading; if a payload
 * carries both keys, the one appearing last in the JSON sets the value.
 */
data class ProductsModel(
    @SerializedName("ProductId")
    val productId: String?,
    @SerializedName("Image")
    val image: String?,
    @SerializedName("Url")
    val url: String?,
    @SerializedName("animationText")
    val animationText: String?,
    @SerializedName(value = "name",alternate = ["Name"])
    val name: String?,
    @SerializedName("detail")
    val detail: String?,
    @SerializedName("isFav")
    val isFav: Boolean?,
    @SerializedName("gift")
    val gift: Boolean?,
    @SerializedName("fastDelivery")
    val fastDelivery: Boolean?,
    @SerializedName("freeCargo")
    val freeCargo: Boolean?,
    @SerializedName("isFavButtonVisible")
    val isFavButtonVisible: Boolean?,
    @SerializedName("isShortDescription")
    val isShortDescription: Boolean?,
    @SerializedName("StrikeThroughPriceToShowOnScreenFormatted")
    val strikeThroughPriceToShowOnScreenFormatted: String?,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: String?,
    @SerializedName("Price1Formatted")
    val price1Formatted: String?,
    @SerializedName("CampaignPriceFormatted")
    val campaignPriceFormatted: String?,
    @SerializedName("ActualPriceToShowOnScreenFormatted")
    val actualPriceToShowOnScreenFormatted: String?,
    @SerializedName("Brand")
    val brand: Brand?,
    @SerializedName("Discount")
    val discount: String?,
    @SerializedName("DiscountRate")
    val discountRate: Int?
)
