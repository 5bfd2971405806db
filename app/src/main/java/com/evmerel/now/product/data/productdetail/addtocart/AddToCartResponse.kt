package com.evmerel.now.product.data.productdetail.addtocart

import com.google.gson.annotations.SerializedName

/** The basket the item went into. */
data class AddToCartResponse(
    @SerializedName("cartId") val cartId: String?
)
