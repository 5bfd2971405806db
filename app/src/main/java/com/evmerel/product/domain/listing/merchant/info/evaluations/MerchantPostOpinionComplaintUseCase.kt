/*
 * Posts a complaint about a merchant opinion. execute copies the caller's ids into a request DTO
 * and passes the repository call to apiCall. It reports only the fixed
 * MerchantPostOpinionVoteUiModel object, so callers see the outcome but no response data.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.product.data.listing.merchant.info.evaluations.MerchantEvaluationsRepository
import com.evmerel.product.data.listing.merchant.info.evaluations.models.RequestMerchantComplaintDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MerchantPostOpinionComplaintUseCase @Inject constructor(
    private val repository: MerchantEvaluationsRepository
) : FlowUseCase<MerchantPostOpinionComplaintUseCase.Params, MerchantPostOpinionVoteUiModel>() {

    /**
     * Any of the three ids may be null, and execute forwards them without checks.
     */
    data class Params(
        val opinionId: String?,
        val complaintTypeId: String?,
        val customerId: String?
    )

    override suspend fun execute(params: Params): Flow<UIResponse<MerchantPostOpinionVoteUiModel>> {
        /**
         * The values go in opinion, customer, complaint-type order rather than Params order, so
         * they must match the DTO constructor's positions.
         */
        val dto = RequestMerchantComplaintDto(
            params.opinionId,
            params.customerId,
            params.complaintTypeId
        )
        /**
         * The response body is discarded, and the execution lambda always yields the same
         * singleton.
         */
        return apiCall(
            api = repository.postMerchantOpinionComplaint(dto),
            execution = { MerchantPostOpinionVoteUiModel },
            loadingState = LoadingState.HIDE
        )
    }
}
