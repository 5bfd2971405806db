/*
 * Sends a customer's answers for one opinion to the repository. It first converts the domain
 * answer models into the repository's SurveyAnswer and CustomerAnswer types, then passes the call
 * to apiCall.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.myopinions.CustomerAnswer
import com.evmerel.myopinions.MyOpinionsRepository
import com.evmerel.myopinions.SurveyAnswer
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateSurveyAnswersUseCase @Inject constructor(
    private val myOpinionsRepository: MyOpinionsRepository
) : FlowUseCase<UpdateSurveyAnswersUseCase.Params, UpdateSurveyAnswersUIModel>() {

    data class Params(
        val opinionID: String,
        val surveyList: List<SurveyAnswerModel>
    )

    override suspend fun execute(params: Params): Flow<UIResponse<UpdateSurveyAnswersUIModel>> {
        /**
         * The repository call is evaluated as an argument before apiCall is entered. The mapping
         * keeps list order, and an empty surveyList or customerAnswers list is sent as an empty
         * list rather than skipped. The execution lambda ignores the response value and always
         * yields a fresh UpdateSurveyAnswersUIModel.
         */
        return apiCall(
            api = myOpinionsRepository.updateSurveyAnswers(
                params.opinionID,
                params.surveyList.map { surveyModel ->
                    SurveyAnswer(
                        surveyModel.surveyId,
                        surveyModel.customerAnswers.map { surveyAnswerModel ->
                            CustomerAnswer(
                                surveyAnswerModel.surveyOptionId,
                                surveyAnswerModel.customerAnswer
                            )
                        }
                    )
                }
            ),
            execution = { UpdateSurveyAnswersUIModel() }
        )
    }
}
