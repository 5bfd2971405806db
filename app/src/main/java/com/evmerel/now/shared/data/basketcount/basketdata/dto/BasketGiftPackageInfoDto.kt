/*
 * Gift package part of the cart view. It holds how the gift note is sent, the packages with their
 * product info, and the items grouped by quantity and gift flag. Both lists and their elements may
 * be null.
 */
package com.evmerel.now.shared.data.basketcount.basketdata.dto

import com.evmerel.now.shared.data.basketcount.dto.GiftPackagesByQuantityAndIsGift
import com.google.gson.annotations.SerializedName

data class BasketGiftPackageInfoDto(
    @SerializedName("SendingFormatOfGiftNote") val sendingFormatOfGiftNote: String?,
    @SerializedName("CartItemGiftPackageWithProductInfoList")
    val cartItemGiftPackageWithProductInfoList: List<GiftPackageWithProductInfoList?>?,
    @SerializedName("GiftPackagesByQuantityAndIsGiftList")
    val giftPackagesByQuantityAndIsGiftList: List<GiftPackagesByQuantityAndIsGift?>? = null
)
