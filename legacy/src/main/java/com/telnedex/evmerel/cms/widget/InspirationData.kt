/*
 * Gives a Gson target type in which a JSON array deserializes into an InspirationData list. Each
 * element is an InspirationDataItem whose fields map from capitalized JSON keys.
 */
package com.telnedex.evmerel.cms.widget

import com.google.gson.annotations.SerializedName

class InspirationData : ArrayList<InspirationData.InspirationDataItem>(){
    /**
     * Gson fills these fields reflectively, so a missing key can leave null in a field declared
     * non-null.
     */
    data class InspirationDataItem(
        @SerializedName("Id")
        val id: String,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Title")
        val title: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("TitleBackground")
        val titleBackground: String,
        @SerializedName("Image")
        val image: String,
        @SerializedName("SeoFriendlyURl")
        val seoFriendlyURl: String,
        @SerializedName("Items")
        val items: List<Int>,
        @SerializedName("DetailImages")
        val detailImages: List<String>?
    )
}
