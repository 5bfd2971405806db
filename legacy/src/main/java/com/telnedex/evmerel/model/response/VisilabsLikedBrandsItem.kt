/*
 * One favourite attribute action item read by Gson, with an action id, its action data, an action
 * type string and a title, none with defaults.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.VisilabsActionData

data class VisilabsLikedBrandsItem(
        @SerializedName("actid")
        var actid: Int,
        @SerializedName("actiondata")
        var actiondata: VisilabsActionData,
        @SerializedName("actiontype")
        var actiontype: String,
        @SerializedName("title")
        var title: String
)
