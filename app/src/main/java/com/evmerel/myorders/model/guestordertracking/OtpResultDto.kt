package com.evmerel.myorders.model.guestordertracking

import com.google.gson.annotations.SerializedName

/**
 * The one-time code sent to a guest who tracks an order: the reference it answers and the phone it
 * went to.
 */
data class OtpResultDto(
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("DurationTime") val durationTime: String? = null
)
