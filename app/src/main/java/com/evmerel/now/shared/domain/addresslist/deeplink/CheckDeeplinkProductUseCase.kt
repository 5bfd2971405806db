/*
 * Asks the address repository whether one product is in stock for one pickup location, and emits
 * the answer as a flow of CheckDeeplinkUIModel. execute passes the repository call to apiCall
 * along with a body lambda that maps the response DTO. A null response body still yields a model,
 * with both stock flags null, instead of failing inside the lambda.
 */
package com.evmerel.now.shared.domain.addresslist.deeplink

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall
import com.evmerel.now.shared.data.addresslist.AddressRepository
import com.evmerel.now.shared.data.addresslist.deeplink.CheckDeepLinkResponseDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class CheckDeeplinkProductUseCase @Inject constructor(
    private val addressRepository: AddressRepository
) : FlowUseCase<CheckDeeplinkProductUseCase.Params, CheckDeeplinkUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<CheckDeeplinkUIModel, BaseError>> {
        return apiCall(
            call = addressRepository.checkDeeplinkProduct(
                productId = params.productId,
                pickupLocationId = params.pickupLocationId
            ),
            body = { dto: CheckDeepLinkResponseDto? ->
                if (dto != null) {
                    with(dto) {
                        CheckDeeplinkUIModel(
                            evmerelNowStockStatus = evmerelNowStockStatus,
                            evmerelStockStatus = evmerelStockStatus
                        )
                    }
                } else {
                    // Because this branch sets both flags to null, callers must handle null as a
                    // third state next to true and false.
                    CheckDeeplinkUIModel(
                        evmerelNowStockStatus = null,
                        evmerelStockStatus = null
                    )
                }
            })
    }

    /**
     * Both ids go to checkDeeplinkProduct unchanged, with no range check here.
     */
    data class Params(
        val productId: Int,
        val pickupLocationId: Int
    )
}
