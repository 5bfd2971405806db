package com.evmerel

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.otp.LoginRequest
import com.evmerel.otp.OtpWithRegisterRequest
import com.evmerel.otp.RegisterOtpModel
import com.evmerel.register_agreement.RegisterAgreementResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The flat sign-in use cases' calls (login, register code check, agreement text). */
class AuthRepository @Inject constructor(private val service: AuthService) {
    suspend fun login(request: LoginRequest): Flow<NetworkResponse<BaseResponse<AuthLoginResponse>, BaseError>> =
        service.login(request).toFlow()

    suspend fun getCheckOtpWithRegisterUser(request: OtpWithRegisterRequest): Flow<NetworkResponse<BaseResponse<RegisterOtpModel>, BaseError>> =
        service.checkOtpWithRegisterUser(request).toFlow()

    suspend fun getUserRegisterAgreement(friendlyUri: String): Flow<NetworkResponse<BaseResponse<RegisterAgreementResponseModel>, BaseError>> =
        service.getUserRegisterAgreement(friendlyUri).toFlow()
}
