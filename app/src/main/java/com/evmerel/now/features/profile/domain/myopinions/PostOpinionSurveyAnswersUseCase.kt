/*
 * Sends the survey answers of an opinion as one SurveyAnswersRequest, converting them with
 * toSurveyAnswers, and turns any success into an empty UI model.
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
import com.evmerel.now.features.profile.data.myopinions.SurveyAnswersRequest

/** Sends the survey answers of a newly posted opinion. */
class PostOpinionSurveyAnswersUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowUseCase<PostOpinionSurveyAnswersUseCase.Params, PostOpinionSurveyAnswersUIModel>() {

    data class Params(
        val opinionId: String,
        val answers: List<SurveyAnswerModel>
    )

    /**
     * The response data is not read, so callers learn only success or error. LoadingState.HIDE is
     * passed to apiCall here, as in UpdateRatingUseCase and UploadPhotoUseCase.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<PostOpinionSurveyAnswersUIModel, BaseError>> =
        apiCall(
            LoadingState.HIDE,
            repository.postOpinionSurveyAnswers(SurveyAnswersRequest(params.opinionId, params.answers.toSurveyAnswers()))
        ) { PostOpinionSurveyAnswersUIModel() }
}
