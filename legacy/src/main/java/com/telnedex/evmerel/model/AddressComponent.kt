/*
 * Gson model of one address part: its long name, short name and type labels.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class AddressComponent(
    @SerializedName("long_name")
    val longName: String,
    @SerializedName("short_name")
    val shortName: String,
    @SerializedName("types")
    val types: List<String>
)
