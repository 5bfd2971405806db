/*
 * Carries integer ids that Gson serializes under the JSON key FavoriteListIds.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteListsRequest(
    @SerializedName("FavoriteListIds")
    var favoriteListIds: List<Int>? = emptyList()
)
