/*
 * Gson binds the CartItemPictureUrl key to one nullable string property.
 */
package com.evmerel.now.basket.data.model.basket.response.basket

import com.google.gson.annotations.SerializedName

data class BasketOutOfProductItemDto(
    @SerializedName("CartItemPictureUrl") val cartItemPictureUrl: String?
)
