/*
 * A Gson request body with a favorite list's id, name and public flag, where the name defaults to
 * empty.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteListRequest(
    @SerializedName("FavoriteListId")
    var favoriteListId: Int? = null,
    @SerializedName("FavoriteListName")
    var favoriteListName: String? = "",
    @SerializedName("FavoriteListIsPublic")
    var isPublic: Boolean? = null
)
