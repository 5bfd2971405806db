/*
 * Top-level Gson wrapper for the question list; questions is null when the key is missing.
 */
package com.evmerel.shared.data.giftassistant.response

import com.google.gson.annotations.SerializedName

data class GiftAssistantResponse(
        @SerializedName("questions") val questions: List<Question>?
)
