/*
 * Fetches a guest's order details by sending email, order code, reference code and OTP code to the
 * orders repository and mapping the response into an OrderDetailUIModel flow.
 */
package com.evmerel.profile.domain.myorders.usecase.guestordertracking

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.apiCall
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.OrderDetailUIModel
import com.evmerel.profile.domain.myorders.model.toDomainModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GuestCustomerOrderDetailsWithCheckOTPUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<GuestCustomerOrderDetailsWithCheckOTPUseCase.Params, OrderDetailUIModel>() {

    override suspend fun execute(params: Params): Flow<UIResponse<OrderDetailUIModel>> =
        apiCall(
            api = myOrdersRepository.guestCustomerOrderDetailsWithCheckOTP(
                params.email,
                params.orderCode,
                params.refCode,
                params.otpCode
            ),
            execution = { it?.toDomainModel() }
        )

    /**
     * Fields reach the repository positionally, in this declaration order.
     */
    data class Params(
        val email: String,
        val orderCode: String,
        val refCode: String,
        val otpCode: String
    )
}
