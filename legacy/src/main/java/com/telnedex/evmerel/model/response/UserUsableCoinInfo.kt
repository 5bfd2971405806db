/*
 * Gson-mapped response holding a bird id and coin, gift and default balances; every field is
 * nullable and starts at zero.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class UserUsableCoinInfo(
    @SerializedName("birdId")
    var birdId: Int? = 0,

    @SerializedName("coinBalance")
    var coinBalance: Double? = 0.0,

    @SerializedName("giftBalance")
    var giftBalance: Double? = 0.0,

    @SerializedName("defaultBalance")
    var defaultBalance: Double? = 0.0,
)
