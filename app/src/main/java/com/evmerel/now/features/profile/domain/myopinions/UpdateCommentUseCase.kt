/*
 * Sends an opinion's new comment as an UpdateCommentRequest and turns any success into an empty UI
 * model.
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
import com.evmerel.now.features.profile.data.myopinions.UpdateCommentRequest

/** Changes the comment of an existing opinion. */
class UpdateCommentUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowUseCase<UpdateCommentUseCase.Params, UpdateCommentUIModel>() {

    data class Params(
        val opinionId: String,
        val comment: String
    )

    /**
     * No LoadingState is passed to apiCall here, unlike UpdateRatingUseCase.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<UpdateCommentUIModel, BaseError>> =
        apiCall(repository.updateComment(UpdateCommentRequest(params.opinionId, params.comment))) {
            /**
             * The response data is dropped, so the model only marks that the call succeeded.
             */
            UpdateCommentUIModel()
        }
}
