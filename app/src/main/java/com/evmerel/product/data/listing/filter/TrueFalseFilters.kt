/*
 * Holds four on/off listing filters read from JSON by Gson, each as an Int value paired with a
 * Boolean selection flag; the SerializedName annotations map the lowercase JSON keys to these
 * property names.
 */
package com.evmerel.product.data.listing.filter

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON is left null rather than given a
 * default.
 */
data class TrueFalseFilters(
    @SerializedName("freecargo")
    val freeCargo: Int?,
    @SerializedName("freecargoIsSelected")
    val freeCargoIsSelected: Boolean?,
    @SerializedName("fastdelivery")
    val fastDelivery: Int?,
    @SerializedName("fastdeliveryIsSelected")
    val fastDeliveryIsSelected: Boolean?,
    @SerializedName("commentphotos")
    val commentPhotos: Int?,
    @SerializedName("commentphotosIsSelected")
    val commentPhotosIsSelected: Boolean?,
    @SerializedName("highRatedMerchants")
    val highRatedMerchants: Int?,
    @SerializedName("highRatedMerchantsIsSelected")
    val highRatedMerchantsIsSelected: Boolean?
)
