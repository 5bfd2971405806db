/*
 * Request body of the liked-brands call; platform defaults to "3" unless the caller sets it.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class LikedBrandsRequest(
    @SerializedName("BrandsName") val brandsName: List<String>,
    @SerializedName("platform") val platform: String = "3"
)
