package com.evmerel.shared.domain.giftassistant.model

import com.evmerel.core.EvmerelModel

/**
 * The gift-assistant survey: its questions, each leading to the next by the answer picked.
 */
data class GiftAssistantUIModel(
    val questions: List<QuestionUiModel>?
) : EvmerelModel()
