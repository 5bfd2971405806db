/*
 * Pairs nullable API data with a nullable product list, as an EvmerelModel.
 */
package com.evmerel.shared.domain.giftassistant.model

import com.evmerel.core.EvmerelModel

data class SendSurveyResponseUiModel(
    val dataApi: DataApiUiModel?,
    val products: List<ProductUiModel>?
) : EvmerelModel()
