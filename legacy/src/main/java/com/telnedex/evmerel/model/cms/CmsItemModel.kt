/*
 * Models one CMS content item read by Gson, with image, text, link, numeric type, optional product
 * and pin lists, and selection state kept on the client.
 */
package com.telnedex.evmerel.model.cms

import com.google.gson.annotations.SerializedName

/**
 * Id is a Double, so a whole-number id arrives as a value such as 5.0.
 */
data class CmsItemModel(
    @SerializedName("Id") val id: Double?,
    @SerializedName("Image") val image: String,
    @SerializedName("Text") val text: String,
    @SerializedName("Url") val url: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("CategoryName") val categoryName: String,
    @SerializedName("Products") val products : ArrayList<CmsProductModel>?,
    @SerializedName("Pins") val pins: ArrayList<Pin>?,
    @SerializedName("Title") var title : String?=null,
    @SerializedName("Description") var desc : String?=null,
    @SerializedName("Subtitle") var subtitle : String?=null
) {
    /**
     * Declared in the body, so it is excluded from equals, hashCode, toString and copy; items
     * differing only here compare equal.
     */
    var isSelected = false

}
