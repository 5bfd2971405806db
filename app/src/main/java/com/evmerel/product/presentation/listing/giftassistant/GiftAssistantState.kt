/*
 * Holds the gift assistant screen's UI state as an immutable data class implementing UIState, so a
 * changed state is built with copy().
 */
package com.evmerel.product.presentation.listing.giftassistant

import com.evmerel.shared.domain.giftassistant.model.AnswerDataApiUiModel
import com.evmerel.shared.domain.giftassistant.model.GiftAssistantUIModel
import com.evmerel.shared.domain.giftassistant.model.SurveyAnswersUIModel
import com.evmerel.ui.state.UIState

/**
 * Every field has a default, so a no-argument construction gives null models, false for isLoading
 * and isLogin, and survey answers wrapping a default AnswerDataApiUiModel.
 */
data class GiftAssistantState(
    val giftAssistantUIModel: GiftAssistantUIModel? = null,
    val giftAssistantUIModelTemp: GiftAssistantUIModel? = null,
    val isLoading: Boolean? = false,
    val source: String? = null,
    val isLogin: Boolean? = false,
    val surveyAnswersUIModel: SurveyAnswersUIModel? = SurveyAnswersUIModel(AnswerDataApiUiModel()),
) : UIState
