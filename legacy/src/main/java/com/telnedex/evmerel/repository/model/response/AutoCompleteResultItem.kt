/*
 * One auto-complete result row as decoded by Gson, with a name, a type code, and optional link,
 * price, image and id data.
 */
package com.telnedex.evmerel.repository.model.response

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Only name and type are required constructor arguments; id defaults to 0 and every other field
 * defaults to null.
 */
data class AutoCompleteResultItem(
    @SerializedName("name")
    var name: String,

    @SerializedName("type")
    var type: Int,

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("price")
    var price: String? = null,

    @SerializedName("images")
    var images: ArrayList<String>? = null,

    @SerializedName("id")
    var id: Int? = 0,

    @SerializedName("code")
    var code: String? = null,

    @SerializedName("imageUrl")
    var imageUrl: String? = null,

    @SerializedName("clickUrl")
    var clickUrl: String? = null

)
