/*
 * One gift package entry in the cart view. It ties a package GUID, name and message to the product
 * and variant it holds, plus a picture URL.
 */
package com.evmerel.now.shared.data.basketcount.basketdata.dto

import com.google.gson.annotations.SerializedName

data class GiftPackageWithProductInfoList(
    @SerializedName("PictureUrl") val pictureUrl: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("Message") val message: String?,
    @SerializedName("GiftPackageGUID") val giftPackageGUID: String?,
    @SerializedName("VariantId") val variantId: Long?,
    @SerializedName("ProductId") val productId: Long?
)
