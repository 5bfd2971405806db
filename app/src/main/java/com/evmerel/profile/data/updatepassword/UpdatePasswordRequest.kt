/*
 * Gson body of the password change call, carrying the old and new passwords.
 */
package com.evmerel.profile.data.updatepassword

import com.google.gson.annotations.SerializedName

data class UpdatePasswordRequest(
    @SerializedName("OldPassword") val oldPassword: String,
    @SerializedName("NewPassword") val newPassword: String
)
