/*
 * Describes one survey answer choice, read by Gson from the OptionId, OptionText and
 * SurveyOptionCode keys.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("OptionId") val optionId: String,
    @SerializedName("OptionText") val optionText: String,
    @SerializedName("SurveyOptionCode") val surveyOptionCode: String
)
