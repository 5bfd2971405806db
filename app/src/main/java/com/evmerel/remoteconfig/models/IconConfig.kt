package com.evmerel.remoteconfig.models

import com.google.gson.annotations.SerializedName

/** An app icon and the dates it is active between (the icon list of the remote config). */
data class IconConfig(
    @SerializedName("fileName") val fileName: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("endDate") val endDate: String? = null,
)

/** A sort option of a list: key is sent to the backend, text is shown. */
data class SortOption(
    @SerializedName("key") val key: String,
    @SerializedName("text") val text: String,
)
