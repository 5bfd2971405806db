/*
 * Replaces an opinion's survey answers through the repository and turns any success into an empty
 * model. The toSurveyAnswers helper is also used by PostOpinionSurveyAnswersUseCase. It turns each
 * question into a SurveyAnswer and each chosen option into a CustomerAnswer of its id and answer,
 * keeping the order. An empty list gives an empty list.
 */
package com.evmerel.now.features.profile.domain.myopinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.enums.LoadingState
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.features.profile.data.myopinions.MyOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.evmerel.now.features.profile.data.myopinions.CustomerAnswer
import com.evmerel.now.features.profile.data.myopinions.SurveyAnswer

/** Replaces the survey answers of an existing opinion. */
class UpdateSurveyAnswersUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowUseCase<UpdateSurveyAnswersUseCase.Params, UpdateSurveyAnswersUIModel>() {

    data class Params(
        val opinionId: String,
        val answers: List<SurveyAnswerModel>
    )

    /**
     * Unlike the post use case, the opinion id and the answers go to the repository as separate
     * arguments, not as one request object.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<UpdateSurveyAnswersUIModel, BaseError>> =
        apiCall(repository.updateSurveyAnswers(params.opinionId, params.answers.toSurveyAnswers())) {
            UpdateSurveyAnswersUIModel()
        }
}

/** The request form of the answers: each question with the options chosen and their values. */
internal fun List<SurveyAnswerModel>.toSurveyAnswers(): List<SurveyAnswer> = map { survey ->
    SurveyAnswer(survey.questionId, survey.options.map { CustomerAnswer(it.optionId, it.answer) })
}
