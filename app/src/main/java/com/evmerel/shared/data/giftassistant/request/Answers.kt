/*
 * Survey answers grouped by field; each may be null, and categories can hold several choices.
 */
package com.evmerel.shared.data.giftassistant.request

import com.google.gson.annotations.SerializedName

data class Answers(
    @SerializedName("categories") val categories: List<String>?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("specialDateType") val specialDateType: String?,
    @SerializedName("toWho") val toWho: String?
)
