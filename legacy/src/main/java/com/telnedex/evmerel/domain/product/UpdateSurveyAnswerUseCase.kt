/*
 * Updates survey answers for one opinion by passing the token, opinion id and a list of
 * SurveyAnswer items to ProductRepository.updateSurveyAnswer. PostOpinionSurveyAnswerUseCase
 * instead sends one SurveyAnswers object.
 */
package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.SurveyAnswer
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class UpdateSurveyAnswerUseCase @Inject constructor(private val repository: ProductRepository) {

    operator fun invoke(
        token: String, opinionId: String,
        requestParam: ArrayList<SurveyAnswer>,
    ) =
        repository.updateSurveyAnswer(token, opinionId, requestParam)
}
