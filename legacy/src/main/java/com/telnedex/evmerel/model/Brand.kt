/*
 * Gson fills each brand's id, name and attribute option id from capitalized JSON keys.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("AttributeOptionID") val attributeOptionID: Int,
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String
)
