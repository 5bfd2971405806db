package com.evmerel.now.features.profile.domain.myopinions

/** The answers given to one survey question. */
data class SurveyAnswerModel(
    val questionId: String?,
    val options: List<CustomerAnswerModel>
)
