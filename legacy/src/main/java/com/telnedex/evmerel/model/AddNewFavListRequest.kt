/*
 * Carries a new favorite list's name, serialized by Gson as FavoriteListName.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class AddNewFavListRequest(
    @SerializedName("FavoriteListName")
    var favoriteListName: String? = ""
)
