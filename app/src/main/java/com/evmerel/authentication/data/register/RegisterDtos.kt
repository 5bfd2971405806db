/*
 * Gson shapes of registration and the agreement page. RegisterRequest wraps RegisterMain under the
 * JSON key Main. RegisterResponse carries the same four one-time-code keys as OtpResult, telling
 * whether a code step follows. AgreementResponse reads its ID from either "ID" or "Id".
 */
package com.evmerel.authentication.data.register

import com.google.gson.annotations.SerializedName

/**
 * Only genderId and refCode may be null. The lowercase "firstname" and "lastname" keys match
 * OtpWithRegisterUserModel, and CellPhone fills phone.
 */
data class RegisterMain(
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastname: String,
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("GenderID") val genderId: Int?,
    @SerializedName("CellPhone") val phone: String,
    @SerializedName("ReceiveCampaignMessages") val receiveCampaignMessage: Boolean,
    @SerializedName("RefCode") val refCode: String?,
)

/** The body of mbUser/RegisterUser. */
data class RegisterRequest(
    @SerializedName("Main") val data: RegisterMain,
)

/** A registration answers the one-time-code step it needs. */
data class RegisterResponse(
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("DurationTime") val durationTime: String?,
)

/** A content page (the membership agreement). */
data class AgreementResponse(
    @SerializedName(value = "ID", alternate = ["Id"]) val id: Int?,
    @SerializedName("Title") val title: String?,
    @SerializedName("ContentType") val contentType: String?,
    @SerializedName("Body") val body: String?,
    @SerializedName("MetaKeywords") val metaKeywords: String?,
    @SerializedName("MetaDescription") val metaDescription: String?,
    @SerializedName("FriendlyURI") val friendlyURI: String?,
    @SerializedName("WidgetID") val widgetID: String?,
)
