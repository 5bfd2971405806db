/*
 * Describes one item read from JSON by Gson, with each property bound to its JSON key through
 * @SerializedName and nested objects used for prices and attributes. Every property is nullable,
 * so a key missing from the payload leaves that property null.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

/**
 * The price, discount and originalPrice properties all use the same Widget13ItemPrice shape, and
 * inStock is read as a number, not a boolean.
 */
data class Widget13Item (
			@SerializedName("image_url") val imageUrl : String?,
			@SerializedName("name") val name : String?,
			@SerializedName("item_id") val itemId : String?,
			@SerializedName("url") val url : String?,
			@SerializedName("description") val description : String?,
			@SerializedName("in_stock") val inStock : Int?,
			@SerializedName("price") val price : Widget13ItemPrice?,
			@SerializedName("groupcode") val groupCode : String?,
			@SerializedName("color") val color : String?,
			@SerializedName("brand") val brand : String?,
			@SerializedName("locale") val locale : String?,
			@SerializedName("product_attributes") val productAttributes : Widget13ItemAttributes?,
			@SerializedName("category") val category : List<String>?,
			@SerializedName("discount") val discount : Widget13ItemPrice?,
			@SerializedName("original_price") val originalPrice : Widget13ItemPrice?
)
