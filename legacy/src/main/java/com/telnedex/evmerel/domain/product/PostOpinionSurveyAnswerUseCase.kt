package com.telnedex.evmerel.domain.product

import com.telnedex.evmerel.model.response.SurveyAnswers
import com.telnedex.evmerel.repository.api.product.ProductRepository
import javax.inject.Inject

class PostOpinionSurveyAnswerUseCase @Inject constructor(private val repository: ProductRepository) {

    /**
     * The isEvmerelNow flag is passed through unchanged, together with the token and answers.
     */
    operator fun invoke(
        isEvmerelNow: Boolean,
        token: String,
        answers: SurveyAnswers,
    ) =
        repository.postOpinionSurveyAnswer(isEvmerelNow, token, answers)
}
