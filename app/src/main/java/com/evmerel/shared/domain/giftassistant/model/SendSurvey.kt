/*
 * Holds one survey question: a required id plus nullable text, type fields and answers.
 */
package com.evmerel.shared.domain.giftassistant.model

data class SendSurvey(

    val id: Int,
    val text: String?,
    val type: String?,
    val targetPropName: String?,
    val answerType: String?,
    val answers: List<SurveyAnswerUiModel>?

)
