/*
 * Runs the repository's OTP check for a registering user as a flow use case. It passes the request
 * from Params to getCheckOtpWithRegisterUser, and apiCall receives a lambda that copies the
 * payload into a RegisterOtpModel inside an OtpWithRegisterResponseUIModel.
 */
package com.evmerel.otp

import com.evmerel.AuthRepository
import com.evmerel.now.core.BaseError
import com.evmerel.now.core.FlowUseCase
import com.evmerel.now.core.UIResponse
import com.evmerel.now.core.ext.apiCall

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class RegisterOtpUseCase @Inject constructor(
    private val repository: AuthRepository
) : FlowUseCase<RegisterOtpUseCase.Params, OtpWithRegisterResponseUIModel>() {

    /**
     * Wraps the one request so it fits the use case's generic Params type.
     */
    data class Params(
        val otpWithRegisterRequest: OtpWithRegisterRequest
    )

    override suspend fun execute(params: Params): Flow<UIResponse<OtpWithRegisterResponseUIModel, BaseError>> = apiCall(repository.getCheckOtpWithRegisterUser(params.otpWithRegisterRequest)) {
        /**
         * A null payload turns every field into null through the safe calls, so a model is still
         * built.
         */
        OtpWithRegisterResponseUIModel(
            RegisterOtpModel(
                otpRequired = it?.otpRequired,
                otpHistoryDto = it?.otpHistoryDto,
                customerOTPModel = it?.customerOTPModel,
                main = it?.main
            )
        )
    }
}
