/*
 * Generic sign-up reply; result is typed Any?, so Gson fills it with maps, lists or primitives.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

class SignUpResponseModel(
    @SerializedName("Success") var isSuccess: Boolean? = false,
    @SerializedName("Message") var message: String? = "",
    @SerializedName("Result") var result: Any? = null
)
