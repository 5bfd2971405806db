/*
 * Hopi update answer, carrying only an optional campaign warning message.
 */
package com.evmerel.basket.data.hopi

import com.evmerel.core.CampaignWarningMessage
import com.google.gson.annotations.SerializedName

data class HopiUpdateResponse(
    @SerializedName("CampaignWarningMessage") val campaignWarningMessage: CampaignWarningMessage?
)
