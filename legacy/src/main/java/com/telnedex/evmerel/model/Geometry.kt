/*
 * Maps JSON with Gson into a location type string and its location.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class Geometry (
    @SerializedName("location_type") val locationType: String,
    @SerializedName("location") val location: Location
)
