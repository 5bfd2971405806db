/*
 * Models one item of a return package, which Gson reads from each entry of the ReturnPackageItems
 * list.
 */
package com.evmerel.now.features.profile.data.myorders

import com.google.gson.annotations.SerializedName

/**
 * The ids are nullable Int, so an absent key gives null rather than zero.
 */
data class ReturnPackageItemDto(
    @SerializedName("OrderItemId") val orderItemId: Int?,
    @SerializedName("ProductId") val productId: Int?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("ProductFriendlyUri") val productFriendlyUri: String?,
    @SerializedName("ReturnRejectReason") val returnRejectReason: String?,
    @SerializedName("DisplayName") val displayName: String?
)
