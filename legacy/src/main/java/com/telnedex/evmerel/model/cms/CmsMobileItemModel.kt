/*
 * Models one mobile CMS item read by Gson, with image, title, subtitle, two button labels, numeric
 * type, id and optional url.
 */
package com.telnedex.evmerel.model.cms

import com.google.gson.annotations.SerializedName

/**
 * Only url is nullable with a default; every other property is non-null and required.
 */
data class CmsMobileItemModel(
    @SerializedName("Image") val image: String,
    @SerializedName("Type") val type: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("Subtitle") val subTitle : String,
    @SerializedName("ButtonText") val buttonText : String,
    @SerializedName("Id") val id : Int,
    @SerializedName("Button2Text") val button2Text : String,
    @SerializedName("Url") val url: String?=null,
)
