/*
 * Gift package details keyed by cart GUID and gift package GUID, with the package's name and
 * message. Every field may be null.
 */
package com.evmerel.now.shared.data.basketcount.dto

import com.google.gson.annotations.SerializedName

data class GiftPackageInfoDto(
    @SerializedName("CartGUID") val cartGUID: String?,
    @SerializedName("GiftPackageGUID") val giftPackageGUID: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("Name") val name: String?
)
