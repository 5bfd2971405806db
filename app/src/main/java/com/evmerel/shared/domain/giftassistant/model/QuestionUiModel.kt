/*
 * Holds one question and its optional answers; only id is non-null.
 */
package com.evmerel.shared.domain.giftassistant.model

data class QuestionUiModel(
    val id: Int,
    val text: String?,
    val type: String?,
    val targetPropName: String?,
    val answerType: String?,
    val answers: List<AnswerUiModel>?
)
