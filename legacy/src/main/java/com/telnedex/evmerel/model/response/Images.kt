/*
 * Wraps the list of Image entries that Gson reads from the JSON key "Data".
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("Data")
    val images: List<Image>
)
