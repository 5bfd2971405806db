/*
 * Maps a JSON response with Gson into a status string and a list of result elements.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class GeocodingResult (
    @SerializedName("status") val status: String,
    @SerializedName("results") val results: List<ResultElement>)
