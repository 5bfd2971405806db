/*
 * Groups the gift-package data of a basket response into a note-format string and two nested
 * lists, with Gson parsing each list element into its own DTO.
 */
package com.evmerel.now.basket.data.model.basket.response.basket

import com.google.gson.annotations.SerializedName

data class BasketGiftPackageInfoDto(
    @SerializedName("SendingFormatOfGiftNote") val sendingFormatOfGiftNote              :String?,
    @SerializedName("CartItemGiftPackageWithProductInfoList") val cartItemGiftPackageWithProductInfoList :List<GiftPackageWithProductInfoList>?,
    @SerializedName("GiftPackagesByQuantityAndIsGiftList") val giftPackagesByQuantityAndIsGiftList :List<GiftPackagesByQuantityAndIsGift>?
)
