/*
 * Gson maps the JSON keys Image and Text onto this nullable image-and-text pair.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class BasketFeatureModel(
    @SerializedName("Image")
    var image: String? = null,

    @SerializedName("Text")
    var text: String? = null
)
