/*
 * Gson model pairing a survey id with the customer's answers to it.
 */
package com.evmerel.myopinions

import com.google.gson.annotations.SerializedName

data class SurveyAnswer(

    @SerializedName("surveyId")
   val surveyId: String?,
    @SerializedName("customerAnswers")
   val customerAnswers: List<CustomerAnswer>?
)
