/*
 * Holds a campaign title that Gson reads from the "Title" key; it is null when the key is absent.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

data class CampaignDto(
        @SerializedName("Title") val title: String?
)
