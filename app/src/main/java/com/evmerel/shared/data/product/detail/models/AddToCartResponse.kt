/*
 * Gson maps the add-to-cart reply's "cartId" key into this nullable field.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class AddToCartResponse(
    @SerializedName("cartId")
    val cartId: String?
)
