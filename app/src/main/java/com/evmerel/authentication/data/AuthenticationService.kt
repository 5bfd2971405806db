/*
 * Declares the Retrofit endpoints of the sign-in flow. All of them are under mbUser except the
 * agreement page, which comes from mbContent. Each method is suspend and returns a NetworkResponse
 * that wraps the server's BaseResponse envelope, with BaseError as the failure type. Paths are
 * relative to the base URL of the Retrofit instance that AuthenticationModule supplies. Request
 * bodies are serialised with the SerializedName keys of the DTOs.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** Sign-in, registration, one-time codes and password reset of the Evmerel member. */
interface AuthenticationService {
    /**
     * The LoginRequest goes out as the JSON body, under the capitalised keys such as Email and
     * Password.
     */
    @POST("mbUser/Login")
    suspend fun loginUser(@Body request: LoginRequest): NetworkResponse<BaseResponse<LoginResponse>, BaseError>

    @POST("mbUser/CheckUserOTPWithLogin")
    suspend fun checkOtpWithLogin(@Body request: OtpWithLoginRequest): NetworkResponse<BaseResponse<OtpWithLoginResponse>, BaseError>

    @POST("mbUser/CheckUserOTPWithRegisterUser")
    suspend fun checkOtpWithRegisterUser(@Body request: OtpWithRegisterRequest): NetworkResponse<BaseResponse<OtpWithRegisterResponse>, BaseError>

    @POST("mbUser/ResendOtp")
    suspend fun resendOtp(@Body request: ResendOtpRequest): NetworkResponse<BaseResponse<ResendOtpResponse>, BaseError>

    /**
     * This is a GET with the query key in lowercase "email", while ForgotPassword uses "Email";
     * each key must match its endpoint.
     */
    @GET("mbUser/CheckCustomerAlreadyRegistered")
    suspend fun checkCustomerAlreadyRegistered(@Query("email") email: String): NetworkResponse<BaseResponse<Boolean>, BaseError>

    @POST("mbUser/RegisterUser")
    suspend fun registerUser(@Body request: RegisterRequest): NetworkResponse<BaseResponse<RegisterResponse>, BaseError>

    /**
     * This POST has no body. The address goes in the "Email" query parameter, so it appears in the
     * request URL.
     */
    @POST("mbUser/ForgotPassword")
    suspend fun forgotPassword(@Query("Email") email: String): NetworkResponse<BaseResponse<String>, BaseError>

    @POST("mbUser/ChangeForgottenPassword")
    suspend fun changeForgottenPassword(@Body request: NewForgottenPasswordRequest): NetworkResponse<BaseResponse<Boolean>, BaseError>

    /**
     * This is the only endpoint outside the mbUser path.
     */
    @GET("mbContent/Index")
    suspend fun getUserRegisterAgreement(@Query("friendlyUri") friendlyUri: String): NetworkResponse<BaseResponse<AgreementResponse>, BaseError>
}
