/*
 * Holds the attribute block of a bought-together product as Gson reads it from JSON. Each
 * @SerializedName maps a JSON key to a camelCase property, and every property is nullable, so a
 * key missing from the payload leaves its value null.
 */
package com.evmerel.product.data.detail.purchasetogether

import com.google.gson.annotations.SerializedName

/**
 * Several prices come twice, once as a number and once as a ready-made string. campPrice is a
 * String while campPriceNew is a Double. variants is List<Any>, so Gson fills it with untyped
 * values such as maps, strings or Doubles.
 */
data class ProductAttributes(
    @SerializedName("camp_price_new")
    val campPriceNew: Double?,
    @SerializedName("actual_price")
    val actualPrice: Double?,
    @SerializedName("merchantcount")
    val merchantCount: Int?,
    @SerializedName("camp_price")
    val campPrice: String?,
    @SerializedName("camp_price_new_fmt")
    val campPriceNewFmt: String?,
    @SerializedName("camp_price_formatted")
    val campPriceFormatted: String?,
    @SerializedName("strike_through_price")
    val strikeThroughPrice: Double?,
    @SerializedName("strike_through_price_fmt")
    val strikeThroughPriceFmt: String?,
    @SerializedName("actual_price_fmt")
    val actualPriceFmt: String?,
    @SerializedName("assortyrate")
    val assortRate: Int?,
    @SerializedName("season")
    val season: String?,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("is_single_choice")
    val isSingleChoice: Boolean?,
    @SerializedName("variant_list")
    val variantList: List<String>?,
    @SerializedName("merchant_id")
    val merchantId: String?,
    @SerializedName("variants")
    val variants: List<Any>?,
    @SerializedName("gender")
    val gender: String?
)
