/*
 * Sends a guest order-tracking request for an email and order code through the repository, and
 * maps the reply into an OtpResult delivered as a UIResponse flow.
 */
package com.evmerel.profile.domain.myorders.usecase.guestordertracking

import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.safe
import com.evmerel.myorders.MyOrdersRepository
import com.evmerel.profile.domain.myorders.model.guestordertracking.OtpResult
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class GuestCustomerOrderDetailsWithSendOTPUseCase @Inject constructor(
    private val myOrdersRepository: MyOrdersRepository
) : FlowUseCase<GuestCustomerOrderDetailsWithSendOTPUseCase.Params, OtpResult>() {
    data class Params(
        val email: String,
        val orderCode: String
    )
    override suspend fun execute(params: Params): Flow<UIResponse<OtpResult>> {
        return with(params){
            // The arguments are passed positionally, email first and then order code, so they must
            // match the repository's parameter order.
            myOrdersRepository.guestCustomerOrderDetailsWithSendOTP(
                email,
                orderCode
            ).apiCall(LoadingState.HIDE) {
                // The reply may be null, so refCode can stay null, while mobilePhone goes through
                // safe.
                OtpResult(refCode = it?.refCode,
                    mobilePhone = it?.mobilePhone.safe)
            }
        }
    }

}
