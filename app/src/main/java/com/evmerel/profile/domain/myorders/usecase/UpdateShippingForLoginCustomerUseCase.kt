/*
 * Sends a logged-in customer's new shipping address for an order and returns the outcome as a flow
 * of UI responses. The Params address is copied field by field into the request DTO, with each
 * nullable field passed through getSafe. The repository call is then handed to apiCall, which is
 * inherited from FlowUseCase.
 */
package com.evmerel.profile.domain.myorders.usecase

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.myorders.model.UpdateShippingForLoginCustomerRequestDto
import com.evmerel.profile.domain.myorders.model.OrderShippingResult
import com.evmerel.session.model.Address
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateShippingForLoginCustomerUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository,
) : FlowUseCase<UpdateShippingForLoginCustomerUseCase.Params, OrderShippingResult>() {

    /**
     * The correlationId may be null and is passed to the repository unchanged; the request DTO
     * carries both orderId and orderCode.
     */
    data class Params(
        val correlationId: String?,
        val orderId: Long,
        val orderCode: String,
        val address: Address,
    )

    /**
     * The repository method is called while this argument is built, before apiCall receives what
     * it returns.
     */
    override suspend fun execute(params: Params): Flow<UIResponse<OrderShippingResult>> {
        /**
         * Execution ignores the response and emits an empty OrderShippingResult, so callers learn
         * only whether the call succeeded.
         */
        return apiCall(
            loadingState = LoadingState.HIDE,
            api = myOrdersRepository.updateOrderAddressLoginUser(
                params.correlationId,
                UpdateShippingForLoginCustomerRequestDto(
                    params.orderId,
                    params.orderCode,
                    params.address.addressDescription.getSafe(),
                    params.address.addressText.getSafe(),
                    params.address.cityName.getSafe(),
                    // Missing country falls back to the default country
                    params.address.countryName ?: "Türkiye",
                    params.address.districtName.getSafe(),
                    params.address.homeTownName.getSafe(),
                    params.address.name.getSafe(),
                    params.address.phone.getSafe(),
                    params.address.email.getSafe(),
                    params.address.cityID.getSafe(),
                    params.address.districtID.getSafe(),
                    params.address.homeTownID.getSafe(),
                    params.address.countryID.getSafe(),
                )
            ),
            execution = { OrderShippingResult() })
    }
}
