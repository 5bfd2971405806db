package com.evmerel.now.shared.data.basketcount.basketdata.dto

import com.google.gson.annotations.SerializedName

/** A basket line that went out of stock. */
data class BasketOutOfProductItemDto(
    @SerializedName("VariantID") val variantID: Long?,
    @SerializedName("CartItemPictureUrl") val cartItemPictureUrl: String?
)
