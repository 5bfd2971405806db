/*
 * Carries one product's display fields and several price figures as Gson reads them from JSON;
 * HowToWearResult holds a list of these.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

/**
 * With no defaults there is no no-argument constructor, so Gson allocates the object directly and
 * any field missing from the JSON stays null or zero.
 */
data class HowToWearProduct(
    @SerializedName("ProductId")
    val  productID: Int,
    @SerializedName("Image")
    val image: String,
    @SerializedName("Brand")
    val brand: String,
    @SerializedName("Name")
    val name: String,
    @SerializedName("Price1")
    val price1: Double,
    @SerializedName("Price2")
    val price2: Double,
    @SerializedName("Price3")
    val price3: Double,
    @SerializedName("Price4")
    val price4: Double,
    @SerializedName("StrikeThroughPriceToShowOnScreen")
    val strikeThroughPriceToShowOnScreen: Double,
    @SerializedName("CampaignPrice")
    val campaignPrice: Double,
    @SerializedName("ActualPriceToShowOnScreen")
    val actualPriceToShowOnScreen: Double,
    @SerializedName("ListPrice")
    val listPrice: Double,
    @SerializedName("ProductUrl")
    val productURL: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("VariantIds")
    val variantIds: List<Int>,
)
