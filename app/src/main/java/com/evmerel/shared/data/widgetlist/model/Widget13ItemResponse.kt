/*
 * Top-level reply with a list of Widget13Item under data, a success flag, a total and a
 * string-to-number types map.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Widget13ItemResponse (
			@SerializedName("success") val success : Boolean?,
			@SerializedName("total") val total : Int?,
			@SerializedName("types") val types : Map<String, Int>?,
			@SerializedName("data") val data : List<Widget13Item>?
)
