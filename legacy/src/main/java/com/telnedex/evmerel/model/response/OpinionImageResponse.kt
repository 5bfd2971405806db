/*
 * Pairs an image id with its path, as mapped from JSON.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

/**
 * Both values are kept as plain strings.
 */
data class OpinionImageResponse(
        @SerializedName("ImageId")
        val imageId: String,
        @SerializedName("ImagesPath")
        val imagesPath: String
)
