/*
 * Gson target for a favorite-lists reply, pairing the total item count with the list entries.
 */
package com.telnedex.evmerel.model.response.userListsResponse

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Both properties are mutable and nullable, and stay null when the reply omits them.
 */
@StabilityInferred(parameters = 0)
data class UserListsResponse(
    @SerializedName("TotalItemCount")
    var totalItemCount: Int? = null,
    @SerializedName("FavoriteLists")
    var lists: List<UserListItem>? = null,
)
