/*
 * Holds one option's id, its text and how many answers chose it, mapped by Gson from PascalCase
 * keys.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class SurveyOptionAnswer(
    @SerializedName("OptionId")
    val optionId: String,
    @SerializedName("OptionText")
    val optionText: String,
    @SerializedName("OptionAnswerCount")
    val optionAnswerCount: Int
)
