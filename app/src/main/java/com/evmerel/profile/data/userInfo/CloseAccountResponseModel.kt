/*
 * Holds the server's Message field from a close-account reply, which may be null.
 */
package com.evmerel.profile.data.userInfo

import com.google.gson.annotations.SerializedName

data class CloseAccountResponseModel(
    @SerializedName("Message") val message: String?
)
