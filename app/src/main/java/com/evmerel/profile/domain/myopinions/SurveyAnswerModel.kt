/*
 * Groups a list of CustomerAnswerModel entries under one survey id, which may be null.
 */
package com.evmerel.profile.domain.myopinions

data class SurveyAnswerModel(
    val surveyId: String?,
    val customerAnswers: List<CustomerAnswerModel>
)
