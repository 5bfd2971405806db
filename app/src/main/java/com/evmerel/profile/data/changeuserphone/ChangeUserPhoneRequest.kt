/*
 * Gson JSON body of the phone change call: the OTP code with its phone number and reference code,
 * plus the old number and the IsEtkApproved flag.
 */
package com.evmerel.profile.data.changeuserphone

import com.google.gson.annotations.SerializedName

data class ChangeUserPhoneRequest(
    @SerializedName("CustomerOTP") val customerOTP: CustomerOTPMOdel,
    @SerializedName("OldCellPhone") val oldCellPhone: String,
    @SerializedName("IsEtkApproved") val isEtkApproved: Boolean
)

data class CustomerOTPMOdel(
    @SerializedName("CellPhone") val cellPhone: String,
    @SerializedName("Code") val code: String,
    @SerializedName("RefCode") val refCode: String
)
