package com.evmerel.now.core

import com.google.gson.annotations.SerializedName

/** The body of an error answer of the Now backend. */
data class BaseError(
    @SerializedName("Success") val isSuccess: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("StatusCode") val statusCode: Int? = null,
)
