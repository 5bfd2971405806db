/*
 * Names product ids to add to one favorite list, serialized by Gson under ProductIds and
 * FavoriteListId.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

data class AddProductToUserListRequest (
    @SerializedName("ProductIds")
    var ProductIds: Array<Int>,

    @SerializedName("FavoriteListId")
    var FavoriteListIds: Int
)
