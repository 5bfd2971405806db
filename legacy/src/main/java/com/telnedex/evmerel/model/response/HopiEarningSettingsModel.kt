/*
 * Holds a coin amount plus an info title and message, mapped from the JSON keys Coins, InfoTitle
 * and InfoMessage.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class HopiEarningSettingsModel(
    @SerializedName("Coins")
    var coins: Double? = null,
    @SerializedName("InfoTitle")
    var infoTitle: String? = null,
    @SerializedName("InfoMessage")
    var infoMessage: String? = null
)
