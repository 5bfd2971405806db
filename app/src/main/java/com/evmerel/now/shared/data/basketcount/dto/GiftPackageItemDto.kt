/*
 * Links a cart item id to a gift package GUID and flag, and can carry the full cart item as a
 * BasketProductItemDto. All fields are nullable.
 */
package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

data class GiftPackageItemDto(
    @SerializedName("CartItemID") val cartItemID: Long?,
    @SerializedName("GiftPackageGUID") val giftPackageGUID: String?,
    @SerializedName("IsGiftPackage") val isGiftPackage: Boolean?,
    @SerializedName("CartItem") val cartItem: BasketProductItemDto?
)
