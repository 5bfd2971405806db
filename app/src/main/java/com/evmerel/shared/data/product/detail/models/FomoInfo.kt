/*
 * Holds three counts typed as nullable strings, so callers must parse them or show them as text.
 */
package com.evmerel.shared.data.product.detail.models

import com.google.gson.annotations.SerializedName

data class FomoInfo(
    @SerializedName("FavoriteCount") val favoriteCount: String?,
    @SerializedName("ActiveCartsCount") val activeCartsCount: String?,
    @SerializedName("PurchaseCount") val purchaseCount: String?
)
