package com.evmerel.otp

import com.google.gson.annotations.SerializedName

/** The body of mbUser/CheckUserOTPWithRegisterUser: the new member with the code the user typed. */
data class OtpWithRegisterRequest(
    @SerializedName("Main") val user: OtpWithRegisterUserModel,
    @SerializedName("CustomerOTPModel") val customerOTP: CustomerOTPModel,
)

/** The answer of a registration code check as the flat OTP screen reads it. */
data class OtpWithRegisterResponseUIModel(val registerOtpModel: RegisterOtpModel?)
