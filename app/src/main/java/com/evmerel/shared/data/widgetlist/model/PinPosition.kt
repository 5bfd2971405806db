/*
 * Gson model of a pin's x and y, both kept as strings.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class PinPosition(
    @SerializedName("x") val x: String?,
    @SerializedName("y") val y: String?
)
