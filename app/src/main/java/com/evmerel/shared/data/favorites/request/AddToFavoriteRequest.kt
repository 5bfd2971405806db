/*
 * Body of addFavoriteItem; the product id is sent under the key productID.
 */
package com.evmerel.shared.data.favorites.request

import com.google.gson.annotations.SerializedName

data class AddToFavoriteRequest(
    @SerializedName("productID") val productId: String
)
