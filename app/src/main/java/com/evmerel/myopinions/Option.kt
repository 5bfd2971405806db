/*
 * Gson model of one selectable option; any JSON key that is absent stays null.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class Option(

    @SerializedName("OptionId")
    val optionId: String?,
    @SerializedName("OptionText")
    val optionText: String?,
    @SerializedName("SurveyOptionCode")
    val surveyOptionCode: String?
)
