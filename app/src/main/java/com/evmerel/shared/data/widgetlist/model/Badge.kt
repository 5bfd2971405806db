/*
 * Gson model of a badge: its name and the URL of its image.
 */
package com.evmerel.shared.data.widgetlist.model

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("BadgeName") val badgeName: String?,
    @SerializedName("BadgeImageUrl") val badgeImageUrl: String?
)
