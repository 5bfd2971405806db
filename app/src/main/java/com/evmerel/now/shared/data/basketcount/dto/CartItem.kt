package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

/** A basket line, by its id, in a gift package update. */
data class CartItem(
    @SerializedName("CartItemID") val cartItemID: Long?
)
