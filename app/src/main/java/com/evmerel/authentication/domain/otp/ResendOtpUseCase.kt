/*
 * Asks the authentication repository to resend a one-time code for a phone and email, then maps
 * the nullable reply into a UI model inside the flow of UIResponse values built by the inherited
 * apiCall.
 */
package com.evmerel.authentication.domain.otp

import com.evmerel.authentication.data.AuthenticationRepository
import com.evmerel.authentication.data.otp.ResendOtpRequest
import com.evmerel.authentication.data.otp.ResendOtpResponse
import com.evmerel.core.FlowUseCase
import com.evmerel.core.UIResponse
import com.evmerel.core.enums.LoadingState
import com.evmerel.core.ext.getSafe
import com.evmerel.core.ext.getSafeFalse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ResendOtpUseCase @Inject constructor(
    private val authenticationRepository: AuthenticationRepository
) : FlowUseCase<ResendOtpUseCase.Params, ResendOtpResponseUIModel>() {
    override suspend fun execute(
        params: Params
    ): Flow<UIResponse<ResendOtpResponseUIModel>> {
        // The repository call is evaluated as an argument before apiCall runs, and this request
        // passes LoadingState.HIDE.
        return apiCall(
            api = authenticationRepository.resendOtp(
                ResendOtpRequest(
                    phone = params.phone,
                    email = params.email
                )
            ),
            loadingState = LoadingState.HIDE
        ) { response: ResendOtpResponse? ->
            ResendOtpResponseUIModel(
                otpRequired = response?.otpRequired.getSafeFalse(),
                phone = response?.mobilePhone.getSafe(),
                durationTime = response?.durationTime.getSafe(),
                refCode = response?.refCode.getSafe(),
            )
        }
    }

    /**
     * Both values go into ResendOtpRequest unchanged, with no checks here.
     */
    data class Params(
        val email: String,
        val phone: String
    )
}
