/*
 * Files a complaint against a product opinion: execute packs the opinion, customer and complaint
 * type ids into a RequestComplaintDto, sends it through the repository's flow via apiCall, and
 * maps each result to PostOpinionVoteUiModel.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsRepository
import com.evmerel.now.product.data.productdetail.opinions.RequestComplaintDto
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PostOpinionComplaintUseCase @Inject constructor(private val repository: ProductOpinionsRepository) :
    FlowUseCase<PostOpinionComplaintUseCase.Params, PostOpinionVoteUiModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<PostOpinionVoteUiModel, BaseError>> {
        // Arguments go by position as opinionId, customerId, complaintTypeId, so the two String
        // ids would swap without a compile error if the DTO's order changed.
        return apiCall(
            flow = repository.postOpinionComplaint(
                RequestComplaintDto(
                    params.opinionId,
                    params.customerId,
                    params.complaintTypeId
                )
            )
        ) {
            // The mapper ignores the response and always yields PostOpinionVoteUiModel.
            PostOpinionVoteUiModel
        }
    }

    /**
     * All three fields are nullable and are passed on unchecked.
     */
    data class Params(
        val opinionId: String?,
        val complaintTypeId : String?,
        val customerId : Int?,
    )
}
