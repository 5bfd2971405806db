/*
 * Describes gift-package data read from JSON by Gson; every property is nullable, so callers must
 * handle absent values.
 */
package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

data class GiftPackagesDto(
    @SerializedName("GiftPackageInfo") val giftPackageInfo: GiftPackageInfoDto?,
    @SerializedName("GiftPackageItems") val giftPackageItems: List<GiftPackageItemDto>?,
    @SerializedName("IsSeparate") val isSeparate: Boolean?,
    @SerializedName("GiftPackageCount") val giftPackageCount: Int?,
    @SerializedName("GiftPackUnitPrice") val giftPackUnitPrice: Double?,
    @SerializedName("GiftPackPriceTotal") val giftPackPriceTotal: Double?,
    @SerializedName("GiftPackagesByQuantityAndIsGift") val giftPackagesByQuantityAndIsGift: List<GiftPackagesByQuantityAndIsGift>?
)
