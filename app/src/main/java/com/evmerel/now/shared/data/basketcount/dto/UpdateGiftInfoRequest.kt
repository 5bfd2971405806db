package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

/** The body of a gift package update: the note, the lines to pack, and whether to pack apart. */
data class UpdateGiftInfoRequest(
    @SerializedName("GiftPackageInfo") val giftPackageInfo: UpdateGiftRequest,
    @SerializedName("CartItems") val number: List<CartItem>,
    @SerializedName("IsSeparate") val isSeparate: Boolean
)
