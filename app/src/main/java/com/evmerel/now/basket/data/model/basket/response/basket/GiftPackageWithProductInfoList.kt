/*
 * Gson reads one gift-package entry from JSON into this type, and elements of this type fill the
 * CartItemGiftPackageWithProductInfoList list of BasketGiftPackageInfoDto.
 */
package com.evmerel.now.basket.data.model.basket.response.basket

import com.google.gson.annotations.SerializedName

data class GiftPackageWithProductInfoList(
    @SerializedName("PictureUrl"       ) val pictureUrl       : String?,
    @SerializedName("Name"             ) val name             : String?,
    @SerializedName("Message"          ) val message          : String?,
    @SerializedName("GiftPackageGUID") val giftPackageGUID: String?,
    @SerializedName("VariantID") val variantId: Long?,
    @SerializedName("ProductID") val productId: Long?
)
