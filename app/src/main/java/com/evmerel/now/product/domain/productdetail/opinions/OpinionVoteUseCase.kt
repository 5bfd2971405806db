/*
 * Casts a vote on one product opinion: execute wraps the opinion id in an OpinionVoteRequest,
 * hands the repository's voteOpinion flow to apiCall, and maps each result to
 * ProductOpinionVoteUiModel.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.productdetail.opinions.OpinionVoteRequest
import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OpinionVoteUseCase @Inject constructor(private val repository: ProductOpinionsRepository) :
    FlowUseCase<OpinionVoteUseCase.Params, ProductOpinionVoteUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<ProductOpinionVoteUiModel, BaseError>> {
        return apiCall(
            flow = repository.voteOpinion(
                OpinionVoteRequest(params.opinionId)
            )
        ) {
            // The mapper reads nothing from the response, so every mapped result is the same
            // ProductOpinionVoteUiModel value.
            ProductOpinionVoteUiModel
        }
    }

    data class Params(
        val opinionId: String
    )
}
