/*
 * Gson fills cartCount from the JSON field CartCount and leaves it null when that field is absent.
 */
package com.evmerel.shared.data.basketcount

import com.google.gson.annotations.SerializedName

data class BasketCountResponse(
    @SerializedName("CartCount") val cartCount: Int? = null,
)
