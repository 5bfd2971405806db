/*
 * Wraps one repository call that sets a rating on an opinion and yields an empty
 * UpdateRatingUIModel as its result.
 */
package com.evmerel.profile.domain.myopinions

import com.evmerel.core.FlowUseCase
import com.evmerel.core.enums.LoadingState
import com.evmerel.myopinions.MyOpinionsRepository
import com.evmerel.myopinions.UpdateRatingRequest
import javax.inject.Inject

class UpdateRatingUseCase @Inject constructor(
    private val myOpinionsRepository: MyOpinionsRepository,
) : FlowUseCase<UpdateRatingUseCase.Params, UpdateRatingUIModel>() {
    /**
     * Both fields go unchanged into UpdateRatingRequest, and the rating is not range-checked here.
     */
    data class Params(
        val opinionId: String,
        val rating: Int,
    )

    override suspend fun execute(params: Params) = apiCall(
        myOpinionsRepository.updateRating(UpdateRatingRequest(params.opinionId, params.rating)),
        LoadingState.HIDE,
    ) {
        /**
         * The lambda ignores the response and builds an empty model.
         */
        UpdateRatingUIModel()
    }
}
