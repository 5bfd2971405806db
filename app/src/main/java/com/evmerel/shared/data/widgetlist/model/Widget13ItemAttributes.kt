/*
 * Holds the nested product_attributes object of a Widget13Item, mapped key by key through Gson's
 * @SerializedName.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * The camp price fields stay strings as sent, formatted or not; asSortYRate is the only numeric
 * one.
 */
data class Widget13ItemAttributes (
			@SerializedName("assortyrate") val asSortYRate : Int?,
			@SerializedName("gender") val gender : String?,
			@SerializedName("season") val season : String?,
			@SerializedName("merchant_id") val merchantId : String?,
			@SerializedName("camp_price") val campPrice : String?,
			@SerializedName("camp_price_formatted") val campPriceFormatted : String?,
			@SerializedName("camp_price_new_fmt") val campPriceNewFmt : String?,
			@SerializedName("strike_through_price_fmt") val strikeThroughPriceFmt : String?
)
