/*
 * Sends an opinion's new score as an UpdateRatingRequest and turns any success into an empty UI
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
import com.evmerel.now.features.profile.data.myopinions.UpdateRatingRequest

/** Changes the rating of an existing opinion. */
class UpdateRatingUseCase @Inject constructor(
    private val repository: MyOpinionsRepository
) : FlowUseCase<UpdateRatingUseCase.Params, UpdateRatingUIModel>() {

    /**
     * The score is passed through as given, and no range is checked here.
     */
    data class Params(
        val opinionId: String,
        val ratingScore: Int
    )

    override suspend fun execute(params: Params): Flow<UIResponse<UpdateRatingUIModel, BaseError>> =
        apiCall(LoadingState.HIDE, repository.updateRating(UpdateRatingRequest(params.opinionId, params.ratingScore))) {
            /**
             * Nothing from the response is kept, so the model only signals success.
             */
            UpdateRatingUIModel()
        }
}
