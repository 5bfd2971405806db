/*
 * Holds one CMS item that Gson reads from the JSON keys Title, Subtitle, CategoryId, Url and
 * Image.
 */
package com.telnedex.evmerel.model.cms

import com.google.gson.annotations.SerializedName

/**
 * None of the fields has a default, so code that builds this class must pass every value.
 */
data class CmsPositionedItemModel(
    @SerializedName("Title")
    val title: String,
    @SerializedName("Subtitle")
    val subtitle: String,
    @SerializedName("CategoryId")
    val categoryId: Int,
    @SerializedName("Url")
    val url: String,
    @SerializedName("Image")
    val image: String
)
