/*
 * Gson model that pairs an image URL with a cover URL, both nullable.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class InspirationDetailImage(
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("CoverUrl") val coverUrl: String?
)
