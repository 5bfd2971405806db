/*
 * Sends a vote on one merchant opinion through the evaluations repository and returns the result
 * as a flow of UI responses, built from just the opinion identifier.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsRepository
import com.evmerel.product.data.listing.merchant.info.evaluations.models.MerchantOpinionVoteRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MerchantOpinionVoteUseCase @Inject constructor(private val repository: MerchantEvaluationsRepository) : FlowUseCase<MerchantOpinionVoteUseCase.Params, MerchantOpinionVoteUiModel>() {

    /**
     * Only the opinion identifier is needed; it goes unchanged into the vote request.
     */
    data class Params(val opinionId: String)

    /**
     * The repository call and a result mapper are passed to the inherited apiCall, whose flow is
     * returned as is.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<MerchantOpinionVoteUiModel>> {
        val request = MerchantOpinionVoteRequest(opinionId = params.opinionId)
        // The vote response carries no payload, so a successful call maps to the singleton UI model.
        return apiCall(api = repository.voteMerchantOpinion(request)) { MerchantOpinionVoteUiModel }
    }

}
