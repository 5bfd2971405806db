/*
 * Holds a JSON favourites response: a category ID, a path string, an enabled flag and a list of
 * FavoriteListItem entries.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class FavoriteList {
    @SerializedName("BaseCdnPath")
    var baseCdnPath: String? = null

    @SerializedName("CategoryID")
    var categoryID: Int = 0

    @SerializedName("FavoritesEnabled")
    var isFavoritesEnabled: Boolean = false

    /**
     * Stays null, not empty, when the JSON has no ProductList key, so callers must check it before
     * iterating.
     */
    @SerializedName("ProductList")
    var productList: List<FavoriteListItem>? = null
}
