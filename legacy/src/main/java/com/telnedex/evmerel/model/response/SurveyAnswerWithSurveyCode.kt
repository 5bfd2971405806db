/*
 * Holds the same data as SurveyAnswer, plus the survey's code.
 */
package com.telnedex.evmerel.model.response

data class SurveyAnswerWithSurveyCode(
    var surveyCode: String,
    var surveyId: String,
    var customerAnswers: ArrayList<CustomerAnswer>
)
