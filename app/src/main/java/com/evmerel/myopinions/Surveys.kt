/*
 * Gson model of one survey option: its id, code and text, and the customer's answer to it.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class Surveys(@SerializedName("SurveyOptionId") val surveyOptionId: String?,
                   @SerializedName("SurveyOptionText") val surveyOptionText: String?,
                   @SerializedName("CustomerAnswer") val customerAnswer: String?,
                   @SerializedName("SurveyOptionCode") val surveyOptionCode: String?)
