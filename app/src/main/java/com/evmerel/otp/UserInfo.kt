/*
 * Holds a user's identifiers, email, names, phone, gender id, a mail-sent flag and an external
 * system code, each mapped by Gson to the JSON key in its annotation.
 */
package com.evmerel.otp

import com.google.gson.annotations.SerializedName

/**
 * The key here is "GenderId", while OtpWithRegisterUserModel uses "GenderID", so each class maps
 * only its own spelling.
 */
data class UserInfo(
    @SerializedName("GUID")
    val guid: String?,
    @SerializedName("EvmerelNowGUID")
    val evmerelNowGUID: String?,
    @SerializedName("ID")
    val id: Int?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("CellPhone")
    val cellPhone: String?,
    @SerializedName("IsMorhipoGiftCardMailSent")
    val isMorhipoGiftCardMailSent: Boolean?,
    @SerializedName("GenderId")
    val genderId: Int?,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String?
)
