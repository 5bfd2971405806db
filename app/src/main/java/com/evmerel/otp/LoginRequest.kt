package com.evmerel.otp

import com.google.gson.annotations.SerializedName

/** The body of mbUser/Login as the flat sign-in screens send it: the credentials with the phone of the code step. */
data class LoginRequest(
    @SerializedName("InstantApproveOTPRequest") val instantApproveOTPRequest: Boolean? = null,
    @SerializedName("Password") val password: String,
    @SerializedName("Email") val email: String,
    @SerializedName("CustomerOTPModel") val customerOTP: CustomerOTP,
    @SerializedName("RememberMe") val rememberMe: Boolean = true,
    @SerializedName("IsOtp") val isOtp: Boolean? = null,
)

/** The phone a login's one-time code goes to. */
data class CustomerOTP(@SerializedName("CellPhone") val cellPhone: String?)
