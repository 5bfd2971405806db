/*
 * Holds a person's phone, names, gender id, password, email and campaign-message choice as one
 * Gson-mapped object.
 */
package com.evmerel.otp

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys case-sensitively, so "lastname" and "firstname" stay lowercase while the
 * other keys are capitalized.
 */
data class OtpWithRegisterUserModel(
    @SerializedName("CellPhone")
    val cellPhone: String?,
    @SerializedName("lastname")
    val lastname: String?,
    @SerializedName("firstname")
    val firstname: String?,
    @SerializedName("GenderID")
    val genderID: Int?,
    @SerializedName("Password")
    val password: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("ReceiveCampaignMessages")
    val receiveCampaignMessages: Boolean?
)
