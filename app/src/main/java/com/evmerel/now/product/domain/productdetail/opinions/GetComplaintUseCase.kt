/*
 * Fetches complaint types from the opinions repository and emits them as a flow of UI responses.
 * apiCall wraps the repository call, and its lambda maps each returned item to a Complaint holding
 * only its id and text.
 */
package com.evmerel.now.product.domain.productdetail.opinions

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowNoParamUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.core.ext.getSafe
import com.evmerel.now.product.data.productdetail.opinions.ProductOpinionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetComplaintUseCase @Inject constructor(
    private val repository: ProductOpinionsRepository
) : FlowNoParamUseCase<ComplaintUIModel>() {
    override suspend fun execute(): Flow<UIResponse<ComplaintUIModel, BaseError>> {
        return apiCall(repository.getComplaintTypes()) {
            // If the response or its data is null, the chain yields null, so getSafe has to
            // produce the non-null list the model needs.
            ComplaintUIModel(it?.data?.map { complaint ->
                Complaint(
                    complaintTypeId = complaint?.id,
                    text = complaint?.text
                )
            }.getSafe())
        }
    }

}
