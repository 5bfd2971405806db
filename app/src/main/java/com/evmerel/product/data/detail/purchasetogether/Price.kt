package com.evmerel.product.data.detail.purchasetogether

import com.google.gson.annotations.SerializedName

/** An amount of the purchased-together feed, given per currency. */
data class Price(
    @SerializedName("TRY")
    val tryAmount: Double? = null
)
