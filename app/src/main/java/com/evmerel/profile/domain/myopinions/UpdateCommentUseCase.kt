/*
 * Updates the comment on an opinion through the repository and returns the outcome as a flow of UI
 * responses. execute builds the request from Params and passes it to apiCall, along with a lambda
 * that creates a new UpdateCommentUIModel.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.myopinions.MyOpinionsRepository
import com.evmerel.myopinions.UpdateCommentRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateCommentUseCase @Inject constructor(
    private val myOpinionsRepository: MyOpinionsRepository
) : FlowUseCase<UpdateCommentUseCase.Params, UpdateCommentUIModel>() {

    data class Params(
        val opinionId: String,
        val comment: String
    )

    override suspend fun execute(params: Params): Flow<UIResponse<UpdateCommentUIModel>> {
        /**
         * updateComment is called as an argument, so it runs as soon as execute runs, before
         * apiCall receives its result.
         */
        return apiCall(
            api = myOpinionsRepository.updateComment(UpdateCommentRequest(params.opinionId, params.comment)),
            execution = { UpdateCommentUIModel() }
        )
    }
}
