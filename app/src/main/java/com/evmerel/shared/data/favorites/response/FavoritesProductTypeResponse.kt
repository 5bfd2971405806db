/*
 * Favourite product types and their count; both the list and its entries may be null.
 */
package com.evmerel.shared.data.favorites.response

import com.google.gson.annotations.SerializedName

data class FavoritesProductTypeResponse(
    @SerializedName("ProductTypes") val productTypes: ArrayList<ProductTypes?>?,
    @SerializedName("Count") val count: Int?
)
