/*
 * Fetches complaint types from the product evaluations repository and maps each entry's id and
 * text into a merchant complaint UI model, returned as a flow of UI responses.
 */
package com.evmerel.product.domain.listing.merchant.info.evaluations

import com.evmerel.core.FlowNoParamUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.ext.getSafe
import com.evmerel.product.data.detail.productevaluation.ProductEvaluationsRepository
import com.evmerel.product.data.detail.productevaluation.models.ComplaintType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MerchantComplaintUseCase @Inject constructor(
    private val repository: ProductEvaluationsRepository
) :
    FlowNoParamUseCase<MerchantComplaintUIModel>() {

    override suspend fun execute(): Flow<UIResponse<MerchantComplaintUIModel>> {

        // Safe calls let a null response, null data list or null entry pass through as null
        // without throwing, and the mapped list then goes through getSafe.
        return apiCall(repository.getComplaintTypes()) { complaintTypeModel: ComplaintType? ->
            MerchantComplaintUIModel(
                complaintTypeModel?.data?.map { complaint ->
                    MerchantComplaint(
                        complaint?.id, complaint?.text
                    )
                }.getSafe()
            )
        }
    }
}
