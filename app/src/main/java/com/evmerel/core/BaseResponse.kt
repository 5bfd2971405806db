package com.evmerel.core

import com.google.gson.annotations.SerializedName

/** The envelope every backend answer comes in; result holds the payload. */
data class BaseResponse<T>(
    @SerializedName("Result") val result: T? = null,
    @SerializedName("Success") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("StatusCode") val statusCode: Int? = null,
    @SerializedName("IsPopUp") val isPopUp: Boolean? = null,
    @SerializedName("Is3DPayment") val is3DPayment: Boolean? = null,
    @SerializedName("GuestsToken") val guestsToken: String? = null,
)

/** The body of an error answer. */
data class BaseError(
    @SerializedName("Result") val result: ErrorResult? = null,
    @SerializedName("Success") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("StatusCode") val statusCode: Int? = null,
)

/** The result part of an error answer: where to go on a redirect, or a campaign warning to show instead. */
data class ErrorResult(
    @SerializedName("Url") val url: String? = null,
    @SerializedName("CampaignWarningMessage") val campaignWarningMessage: CampaignWarningMessage? = null,
)
