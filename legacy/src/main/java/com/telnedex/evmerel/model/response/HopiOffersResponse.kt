/*
 * Gathers a token, ids, a coin balance, an existence flag, joined campaign offers and usable-coin
 * info from one JSON object whose keys are camelCase, unlike the PascalCase models beside it.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.OfferItem

data class HopiOffersResponse(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("birdId")
    var birdId: Int? = 0,
    @SerializedName("customerId")
    var customerId: Int? = 0,
    @SerializedName("coinBalance")
    var coinBalance: Double? = 0.0,
    @SerializedName("isExist")
    var isExist: Boolean? = false,
    @SerializedName("joinedCampaigns")
    var joinedCampaigns: List<OfferItem>? = null,
    @SerializedName("userUsableCoinInfo")
    var userUsableCoinInfo: UserUsableCoinInfo? = null
)
