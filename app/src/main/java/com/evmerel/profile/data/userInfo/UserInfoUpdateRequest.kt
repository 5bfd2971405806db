/*
 * Gson body for the profile update, with the user fields nested under a Main key.
 */
package com.evmerel.profile.data.userInfo

import com.google.gson.annotations.SerializedName

data class UserInfoUpdateRequest(
    @SerializedName("Main") val user: UserInfoUpdateMain
)

/**
 * The name keys are lowercase firstname and lastname, unlike the other keys, and
 * ReceiveCampaignMessages fills receivingAuthorizationChecked.
 */
data class UserInfoUpdateMain(
    @SerializedName("firstname") val firstName: String?,
    @SerializedName("lastname") val lastName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("GenderID") val genderId: Int?,
    @SerializedName("CellPhone") val cellPhone: String?,
    @SerializedName("ReceiveCampaignMessages") val receivingAuthorizationChecked: Boolean?,
    @SerializedName("BirthDay") val birthdate: String?
)
