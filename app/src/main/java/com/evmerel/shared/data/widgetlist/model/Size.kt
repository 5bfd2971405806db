/*
 * Gson model of a size, with a nullable id and name.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Size(
    @SerializedName("Id") val id: Int?,
    @SerializedName("Name") val name: String?
)
