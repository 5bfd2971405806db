package com.evmerel.now.core

import com.google.gson.annotations.SerializedName

/** The envelope every Now backend answer comes in; result holds the payload. */
data class BaseResponse<T>(
    @SerializedName("Result") val result: T? = null,
    @SerializedName("Success") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("StatusCode") val statusCode: Int? = null,
    @SerializedName("IsPopUp") val isPopUp: Boolean? = null,
    @SerializedName("Is3DPayment") val is3DPayment: Boolean? = null,
)
