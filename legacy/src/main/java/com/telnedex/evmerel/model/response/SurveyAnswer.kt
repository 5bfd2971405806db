/*
 * Pairs one survey id with a mutable list of customer answers.
 */
package com.telnedex.evmerel.model.response

data class SurveyAnswer(
    var surveyId: String,
    var customerAnswers: ArrayList<CustomerAnswer>
)
