/*
 * Pairs a user with optional OTP history, each read from its own JSON key.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.response.OtpResult

data class CustomerDO(
    @SerializedName("CustomerDO")
    var user: User,
    @SerializedName("OTPHistoryDto")
    var otpResult: OtpResult?
)
