/*
 * Holds one survey answer, every field nullable; SendSurvey.answers holds these.
 */
package com.evmerel.shared.domain.giftassistant.model

data class SurveyAnswerUiModel(
    val id: Int?,

    val text: String?,

    val nextQuestionId: Int?,

    val type: String?,

    val img: String?)
