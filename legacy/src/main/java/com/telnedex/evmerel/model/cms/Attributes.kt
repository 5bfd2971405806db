/*
 * Maps a JSON attribute's id, name and value via Gson, and @Parcelize makes it Parcelable for
 * passing in Bundles.
 */
package com.telnedex.evmerel.model.cms

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Attributes(

    @SerializedName("AttributeId")
    var attributeId: Int? = null,

    @SerializedName("Name")
    var name: String? = null,

    @SerializedName("Value")
    var value: String? = null

) : Parcelable
