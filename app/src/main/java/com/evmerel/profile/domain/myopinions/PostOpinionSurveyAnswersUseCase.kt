/*
 * Converts an opinion's survey answers into a repository request and submits it, returning the
 * outcome as a flow of UIResponse via the inherited apiCall.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.myopinions.CustomerAnswer
import com.evmerel.myopinions.MyOpinionsRepository
import com.evmerel.myopinions.SurveyAnswer
import com.evmerel.myopinions.SurveyAnswersRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PostOpinionSurveyAnswersUseCase @Inject constructor(
    private val myOpinionsRepository: MyOpinionsRepository
) : FlowUseCase<PostOpinionSurveyAnswersUseCase.Params, PostOpinionSurveyAnswersUIModel>() {


    override suspend fun execute(params: Params): Flow<UIResponse<PostOpinionSurveyAnswersUIModel>> {

        // Maps each answer model and its customer answers one-to-one, keeping list order; an empty
        // answer list still builds a request.
        val opinionSurveyAnswersRequest = SurveyAnswersRequest(
            params.opinionId,
            params.surveyAnswerRequest.map { surveyAnswer ->
                SurveyAnswer(
                    surveyAnswer.surveyId,
                    surveyAnswer.customerAnswers.map { customerAnswer ->
                        CustomerAnswer(
                            customerAnswer.surveyOptionId,
                            customerAnswer.customerAnswer
                        )
                    }
                )
            }
        )

        // The repository call runs as an argument before apiCall; success always yields an empty
        // UI model, so response content is never read.
        return apiCall(
            loadingState = LoadingState.HIDE,
            api = myOpinionsRepository.postOpinionSurveyAnswers(opinionSurveyAnswersRequest),
            execution = { PostOpinionSurveyAnswersUIModel() }
        )
    }

    /**
     * Inputs for one submission: the opinion identifier and its answers grouped per survey.
     */
    data class Params(
        val opinionId: String,
        val surveyAnswerRequest: List<SurveyAnswerModel>
    )


}
