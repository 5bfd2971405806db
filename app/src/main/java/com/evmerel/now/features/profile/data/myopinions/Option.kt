/*
 * Gson reads one option's OptionId, OptionText and SurveyOptionCode into nullable strings, so a
 * missing key yields null.
 */
package com.evmerel.now.features.profile.data.myopinions

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("OptionId")
    val optionId: String?,

    @SerializedName("OptionText")
    val optionText: String?,

    @SerializedName("SurveyOptionCode")
    val surveyOptionCode: String?
)
