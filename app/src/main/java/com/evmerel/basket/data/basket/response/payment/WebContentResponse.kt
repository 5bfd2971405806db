/*
 * A content template body fetched by friendlyUri, held as one Content string.
 */
package com.evmerel.basket.data.basket.response.payment

import com.google.gson.annotations.SerializedName

data class WebContentResponse(
    @SerializedName("Content") val content: String?
)
