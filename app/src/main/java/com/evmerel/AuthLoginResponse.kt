package com.evmerel

import com.evmerel.otp.OTPHistoryDto
import com.evmerel.otp.UserInfo
import com.google.gson.annotations.SerializedName

/** The login answer as the flat login use case reads it: the member and the one-time-code step. */
data class AuthLoginResponse(
    @SerializedName("CustomerDO") val customerDO: UserInfo? = null,
    @SerializedName("OTPHistoryDto") val otpHistoryDto: OTPHistoryDto? = null,
)
