/*
 * Holds only a token string, read from the lowercase JSON key token.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class HopiResponseModel(
    @SerializedName("token")
    var token: String? = null
)
