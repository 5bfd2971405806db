/*
 * Describes one item inside a return package, linking its order item and product IDs to an image
 * URL, product URI, display name and rejection reason.
 */
package com.evmerel.myorders.model

import com.google.gson.annotations.SerializedName

data class ReturnPackageItemDto (
    @SerializedName("OrderItemId")
    val orderItemId: Int?,
    @SerializedName("ProductId")
    val productId: Int?,
    @SerializedName("ImageUrl")
    val imageUrl: String?,
    @SerializedName("ProductFriendlyUri")
    val productFriendlyUri: String?,
    @SerializedName("ReturnRejectReason")
    val returnRejectReason: String?,
    @SerializedName("DisplayName")
    val displayName: String?
)
