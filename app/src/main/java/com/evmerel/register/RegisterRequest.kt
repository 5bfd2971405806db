package com.evmerel.register

import com.evmerel.now.core.EvmerelModel
import com.google.gson.annotations.SerializedName

/** The body of mbUser/RegisterUser as the flat registration sends it. */
data class RegisterRequest(@SerializedName("Main") val main: RegisterMain?)

/** A registration's answer: the one-time-code step it needs. */
data class RegisterModel(
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("DurationTime") val durationTime: String?,
)

/** A failed registration carries the server's message (EvmerelModel.message), which the form shows. */
data class RegisterUIModel(val registerModel: RegisterModel?) : EvmerelModel()
