/*
 * Maps a brand's id, name and attribute option id from JSON via Gson, and @Parcelize makes it
 * Parcelable.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Brand(

    @SerializedName("Id")
    var id: Int? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("AttributeOptionID")
    var attributeOptionID: Int? = null

) : Parcelable
