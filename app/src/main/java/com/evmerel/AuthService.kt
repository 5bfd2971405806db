/*
 * AuthService is the Retrofit interface for sign-in calls. Each path is relative to the base URL
 * of the Retrofit instance that creates it, which is the Named Now instance in AuthDomainModule.
 * Every method is a suspend call whose result pairs a BaseResponse payload with a BaseError.
 */
package com.evmerel

import com.evmerel.now.core.BaseError
import com.evmerel.now.core.BaseResponse
import com.evmerel.now.core.NetworkResponse
import com.evmerel.otp.LoginRequest
import com.evmerel.otp.OtpWithLoginRequestDto
import com.evmerel.otp.OtpWithLoginResponse
import com.evmerel.otp.OtpWithRegisterRequest
import com.evmerel.otp.RegisterOtpModel
import com.evmerel.register.RegisterModel
import com.evmerel.register.RegisterRequest
import com.evmerel.register_agreement.RegisterAgreementResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Login, registration, the code checks, password reset and agreement texts on the Now host, for the flat sign-in use cases. */
interface AuthService {
    /**
     * The LoginRequest is serialized as the JSON body by the Retrofit converter.
     */
    @POST("mbUser/Login")
    suspend fun login(@Body request: LoginRequest): NetworkResponse<BaseResponse<AuthLoginResponse>, BaseError>

    @POST("mbUser/CheckUserOTPWithRegisterUser")
    suspend fun checkOtpWithRegisterUser(@Body request: OtpWithRegisterRequest): NetworkResponse<BaseResponse<RegisterOtpModel>, BaseError>

    @POST("mbUser/CheckUserOTPWithLogin")
    suspend fun checkOtpWithLogin(@Body request: OtpWithLoginRequestDto): NetworkResponse<BaseResponse<OtpWithLoginResponse>, BaseError>

    @POST("mbUser/RegisterUser")
    suspend fun register(@Body request: RegisterRequest): NetworkResponse<BaseResponse<RegisterModel>, BaseError>

    /**
     * This POST sends no body; the email address travels only in the query string.
     */
    @POST("mbUser/ForgotPassword")
    suspend fun forgotPassword(@Query("Email") email: String): NetworkResponse<BaseResponse<String>, BaseError>

    /**
     * This is the only GET call here, and its single input is the friendlyUri query value.
     */
    @GET("mbContent/Index")
    suspend fun getUserRegisterAgreement(@Query("friendlyUri") friendlyUri: String): NetworkResponse<BaseResponse<RegisterAgreementResponseModel>, BaseError>
}
