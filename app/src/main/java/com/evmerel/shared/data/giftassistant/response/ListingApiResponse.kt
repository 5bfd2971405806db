/*
 * Envelope for a listing call that carries a success flag, a message, an optional result and
 * exception text.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so success stays false and the rest stay null for any key missing
 * from the JSON.
 */
data class ListingApiResponse(
    @SerializedName("Success") val success: Boolean = false,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Result") val result: ListingResult? = null,
    @SerializedName("Exception") val exception: String? = null
)
