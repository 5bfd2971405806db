/*
 * Gson models for the user-info reply. The payload sits under a Main key, and every field is
 * nullable, so a missing key leaves that field null.
 */
package com.evmerel.profile.data.userInfo

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("Main") val main: UserInfoMain?
)

/**
 * Kotlin names don't always match the JSON keys: NowGuid fills evmerelNowGuId, BirthDay fills
 * birthday and stays a String.
 */
data class UserInfoMain(
    @SerializedName("ID") val id: Int?,
    @SerializedName("NowGuid") val evmerelNowGuId: String?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("CellPhone") val cellPhone: String?,
    @SerializedName("GenderID") val genderID: Int?,
    @SerializedName("ExternalSystemCode") val externalSystemCode: String?,
    @SerializedName("MdmId") val mdmId: String?,
    @SerializedName("BirthDay") val birthday: String?,
    @SerializedName("ReceiveCampaignMessages") val receiveCampaignMessages: Boolean?
)
