/*
 * Wraps one nullable AnswerDataApiUiModel in a var, so callers can replace it after construction.
 */
package com.evmerel.shared.domain.giftassistant.model

import com.evmerel.core.EvmerelModel

class SurveyAnswersUIModel(var dataApi: AnswerDataApiUiModel?) : EvmerelModel() {
}
