/*
 * Describes one image linked to an opinion, read by Gson from capitalized JSON keys.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("OpinionId")
    val opinionId: String,
    @SerializedName("ImageId")
    val imageId: String,
    @SerializedName("ImagesPath")
    val imagePath: String
)
