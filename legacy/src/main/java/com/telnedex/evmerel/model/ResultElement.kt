/*
 * One result entry with a formatted address, geometry, type tags and address components, read by
 * Gson from snake_case JSON keys.
 */
package com.telnedex.evmerel.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * All properties are vals, so a parsed result cannot change; copy() makes altered versions.
 */
@StabilityInferred(parameters = 0)
data class ResultElement (
    @SerializedName("formatted_address")
    val formattedAddress: String,

    @SerializedName("geometry")
    val geometry: Geometry,

    @SerializedName("types")
    val  types: List<String>,

    @SerializedName("address_components")
    val  addressComponents: List<AddressComponent>
)
