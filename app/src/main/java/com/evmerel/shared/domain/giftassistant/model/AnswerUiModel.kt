/*
 * One survey answer; nextQuestionId names the question it leads to.
 */
package com.evmerel.shared.domain.giftassistant.model

data class AnswerUiModel(
    val id: Int?,
    val text: String?,
    val nextQuestionId: Int?,
    val type: String?,
    val img: String?
)
