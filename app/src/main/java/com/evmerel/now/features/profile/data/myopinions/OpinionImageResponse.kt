/*
 * Gson maps one opinion image's ImageId and ImagesPath keys into nullable strings.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

data class OpinionImageResponse(
    @SerializedName("ImageId")
    val imageId: String?,

    @SerializedName("ImagesPath")
    val imagesPath: String?
)
