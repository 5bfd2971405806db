/*
 * Gson model of one media entry: its URL and type string.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Media(
    @SerializedName("Url") val url: String?,
    @SerializedName("Type") val type: String?
)
