/*
 * Gson maps this to a JSON object with Password and Email keys and a nested CustomerOTPModel
 * object.
 */
package com.evmerel.otp

import com.google.gson.annotations.SerializedName

data class OtpWithLoginRequestDto(
    @SerializedName("Password")
    val password: String?,

    @SerializedName("Email")
    val email: String?,

    @SerializedName("CustomerOTPModel")
    val customerOTPModel: CustomerOTPModelLoginDto?
)
