/*
 * Latitude and longitude pair, both kept as strings under the Gson keys lat and lng.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("lat")
    val lat: String,
    @SerializedName("lng")
    val lng: String
)
