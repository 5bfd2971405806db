/*
 * Gson maps a list update reply's Success and Message keys into these nullable fields.
 */
package com.telnedex.evmerel.model.response.userListsResponse

import com.google.gson.annotations.SerializedName

data class UpdateUserListResponse(
    @SerializedName("Success")
    var isSuccess: Boolean? = false,
    @SerializedName("Message")
    var isMessage: String? = null
)
