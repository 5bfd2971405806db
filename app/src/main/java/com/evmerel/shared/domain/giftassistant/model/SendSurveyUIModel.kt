/*
 * Wraps a nullable list of SendSurvey questions as an EvmerelModel.
 */
package com.evmerel.shared.domain.giftassistant.model

import com.evmerel.core.EvmerelModel

class SendSurveyUIModel(val questions: List<SendSurvey>?) : EvmerelModel() {
}
