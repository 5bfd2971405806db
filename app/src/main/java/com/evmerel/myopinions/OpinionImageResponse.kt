/*
 * Pairs an opinion image's id with its path, both nullable strings filled by Gson.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class OpinionImageResponse(
    @SerializedName("ImageId")
    val imageId: String?,

    @SerializedName("ImagesPath")
    val imagesPath: String?
)
