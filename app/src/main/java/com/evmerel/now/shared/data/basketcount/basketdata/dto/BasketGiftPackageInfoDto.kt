package com.evmerel.now.shared.data.basketcount.basketdata.dto

import com.google.gson.annotations.SerializedName

data class BasketGiftPackageInfoDto(
    @SerializedName("SendingFormatOfGiftNote") val sendingFormatOfGiftNote: String?,
    @SerializedName("CartItemGiftPackageWithProductInfoList")
    val cartItemGiftPackageWithProductInfoList: List<GiftPackageWithProductInfoList?>?
)
