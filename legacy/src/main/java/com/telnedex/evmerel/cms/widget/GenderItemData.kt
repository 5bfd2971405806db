/*
 * Gson model for the widget's items, read from the capitalised JSON keys named in each
 * SerializedName; every field is nullable, so an absent key leaves null.
 */
package com.telnedex.evmerel.cms.widget

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class GenderItemData : ArrayList<GenderItemData.GenderItemDataItem>(){
    data class GenderItemDataItem(
        @SerializedName("Id")
        val id: Double?,
        @SerializedName("Image")
        val image: String?,
        @SerializedName("Text")
        val text: String?,
        @SerializedName("Type")
        val type: Int?,
        @SerializedName("Url")
        val url: String?
    )
}
