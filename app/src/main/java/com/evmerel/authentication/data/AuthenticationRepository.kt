/*
 * Exposes each AuthenticationService call as a Flow. Each method passes its arguments straight to
 * the matching endpoint and wraps the NetworkResponse with toFlow. The service call is awaited
 * before toFlow runs, so the request goes out when the suspend function is called, not when the
 * flow is collected. No caching or retrying happens here. Every result keeps the BaseResponse
 * envelope and the BaseError type from the service.
 */
package com.evmerel.authentication.data

import com.evmerel.authentication.data.login.LoginRequest
import com.evmerel.authentication.data.login.LoginResponse
import com.evmerel.authentication.data.otp.OtpWithLoginRequest
import com.evmerel.authentication.data.otp.OtpWithLoginResponse
import com.evmerel.authentication.data.otp.OtpWithRegisterRequest
import com.evmerel.authentication.data.otp.OtpWithRegisterResponse
import com.evmerel.authentication.data.otp.ResendOtpRequest
import com.evmerel.authentication.data.otp.ResendOtpResponse
import com.evmerel.authentication.data.password.new_password.NewForgottenPasswordRequest
import com.evmerel.authentication.data.register.AgreementResponse
import com.evmerel.authentication.data.register.RegisterRequest
import com.evmerel.authentication.data.register.RegisterResponse
import com.evmerel.core.BaseError
import com.evmerel.core.BaseResponse
import com.evmerel.core.NetworkResponse
import com.evmerel.core.ext.toFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AuthenticationRepository @Inject constructor(private val service: AuthenticationService) {

    /**
     * Builds the LoginRequest from the four arguments and leaves RememberMe at its default of
     * true. A null phone or captchaToken is passed into the request as given.
     */
    suspend fun loginUser(
        email: String,
        password: String,
        phone: String?,
        captchaToken: String?,
    ): Flow<NetworkResponse<BaseResponse<LoginResponse>, BaseError>> =
        service.loginUser(LoginRequest(email, password, phone, captchaToken)).toFlow()

    suspend fun checkOtpWithLogin(otpWithLoginRequest: OtpWithLoginRequest): Flow<NetworkResponse<BaseResponse<OtpWithLoginResponse>, BaseError>> =
        service.checkOtpWithLogin(otpWithLoginRequest).toFlow()

    suspend fun checkOtpWithRegisterUser(request: OtpWithRegisterRequest): Flow<NetworkResponse<BaseResponse<OtpWithRegisterResponse>, BaseError>> =
        service.checkOtpWithRegisterUser(request).toFlow()

    suspend fun resendOtp(request: ResendOtpRequest): Flow<NetworkResponse<BaseResponse<ResendOtpResponse>, BaseError>> =
        service.resendOtp(request).toFlow()

    /**
     * The email is sent as a query parameter on a GET. The Boolean body is the server's answer to
     * CheckCustomerAlreadyRegistered.
     */
    suspend fun checkCustomerAlreadyRegistered(email: String): Flow<NetworkResponse<BaseResponse<Boolean>, BaseError>> =
        service.checkCustomerAlreadyRegistered(email).toFlow()

    suspend fun registerUser(request: RegisterRequest): Flow<NetworkResponse<BaseResponse<RegisterResponse>, BaseError>> =
        service.registerUser(request).toFlow()

    /**
     * Only the email goes out, as a query parameter; the answer body is a plain String.
     */
    suspend fun forgotPassword(email: String): Flow<NetworkResponse<BaseResponse<String>, BaseError>> =
        service.forgotPassword(email).toFlow()

    suspend fun changeForgottenPassword(request: NewForgottenPasswordRequest): Flow<NetworkResponse<BaseResponse<Boolean>, BaseError>> =
        service.changeForgottenPassword(request).toFlow()

    /**
     * friendlyUri selects which content page mbContent/Index returns.
     */
    suspend fun getUserRegisterAgreement(friendlyUri: String): Flow<NetworkResponse<BaseResponse<AgreementResponse>, BaseError>> =
        service.getUserRegisterAgreement(friendlyUri).toFlow()
}
