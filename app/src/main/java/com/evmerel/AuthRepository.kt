/*
 * AuthRepository passes each sign-in request to AuthService and hands the result to toFlow. Every
 * method suspends on the service call first and only then builds the Flow, so the request runs
 * when the method is called, not when the flow is collected. Each Flow carries a NetworkResponse
 * that holds either a BaseResponse with the typed payload or a BaseError.
 */
package com.evmerel

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.now.core.ext.toFlow
import com.evmerel.otp.LoginRequest
import com.evmerel.otp.OtpWithLoginRequestDto
import com.evmerel.otp.OtpWithLoginResponse
import com.evmerel.otp.OtpWithRegisterRequest
import com.evmerel.otp.RegisterOtpModel
import com.evmerel.register.RegisterModel
import com.evmerel.register.RegisterRequest
import com.evmerel.register_agreement.RegisterAgreementResponseModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The flat sign-in use cases' calls (login, registration, code checks, password reset, agreement text). */
class AuthRepository @Inject constructor(private val service: AuthService) {
    /**
     * The caller reads AuthLoginResponse from the BaseResponse inside the flow.
     */
    suspend fun login(request: LoginRequest): Flow<NetworkResponse<BaseResponse<AuthLoginResponse>, BaseError>> =
        service.login(request).toFlow()

    suspend fun getCheckOtpWithRegisterUser(request: OtpWithRegisterRequest): Flow<NetworkResponse<BaseResponse<RegisterOtpModel>, BaseError>> =
        service.checkOtpWithRegisterUser(request).toFlow()

    suspend fun checkOtpWithLogin(request: OtpWithLoginRequestDto): Flow<NetworkResponse<BaseResponse<OtpWithLoginResponse>, BaseError>> =
        service.checkOtpWithLogin(request).toFlow()

    suspend fun register(request: RegisterRequest): Flow<NetworkResponse<BaseResponse<RegisterModel>, BaseError>> =
        service.register(request).toFlow()

    /**
     * The address is sent as the Email query parameter, as the service declares, not in a body.
     */
    suspend fun forgotPassword(email: String): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        service.forgotPassword(email).toFlow()

    /**
     * friendlyUri selects which content page the agreement text comes from.
     */
    suspend fun getUserRegisterAgreement(friendlyUri: String): Flow<NetworkResponse<BaseResponse<RegisterAgreementResponseModel>, BaseError>> =
        service.getUserRegisterAgreement(friendlyUri).toFlow()
}
