/*
 * Gson model of the cart count reply; cartCount is null when the key is absent.
 */
package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

data class BasketCountDto(
    @SerializedName("CartCount") val cartCount: Int?
)
