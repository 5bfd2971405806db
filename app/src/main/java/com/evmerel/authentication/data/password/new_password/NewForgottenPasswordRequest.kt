package com.evmerel.authentication.data.password.new_password

import com.google.gson.annotations.SerializedName

/** The body of mbUser/ChangeForgottenPassword: the reset link's data and the new password twice. */
data class NewForgottenPasswordRequest(
    @SerializedName("EncrypData") val encrypData: String,
    @SerializedName("NewPassword") val password: String,
    @SerializedName("ConfirmNewPassword") val againPassword: String,
)
