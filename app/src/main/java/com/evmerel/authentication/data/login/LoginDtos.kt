/*
 * Gson shapes of the login call. LoginRequest is what mbUser/Login sends. LoginResponse combines
 * the customer record, the one-time-code state, hashed contact data and the captcha flag.
 * CustomerDO and OtpResult are reused by the OTP responses. ID and GUID-style keys accept two
 * spellings through alternate names. Every response field is nullable, so a missing key leaves
 * null for callers to handle.
 */
package com.evmerel.authentication.data.login

import com.google.gson.annotations.SerializedName

/** The body of mbUser/Login. */
data class LoginRequest(
    @SerializedName("Email") val email: String,
    @SerializedName("Password") val password: String,
    @SerializedName("CellPhone") val phone: String?,
    @SerializedName("CaptchaToken") val captchaToken: String?,
    @SerializedName("RememberMe") val rememberMe: Boolean = true,
)

/** The signed-in customer as the user calls answer it. */
data class CustomerDO(
    @SerializedName(value = "ID", alternate = ["Id"]) val id: Int?,
    @SerializedName("MdmId") val mdmId: String?,
    @SerializedName(value = "GUID", alternate = ["Guid"]) val guId: String?,
    @SerializedName(value = "EvmerelNowGUID", alternate = ["NowGuid"]) val evmerelNowGuId: String?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("FullName") val fullName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("CellPhone") val cellPhone: String?,
    @SerializedName("GenderID") val genderID: Int?,
    @SerializedName("ExternalSystemCode") val externalSystemCode: String?,
    @SerializedName("BirthDay") val birthday: String?,
)

/** The one-time-code step a call asks for (OTPRequired with its reference and duration). */
data class OtpResult(
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("DurationTime") val durationTime: String?,
)

/** The hashed contact data the analytics services get. */
data class UserDataLayer(
    @SerializedName("HashedEmail") val hashedEmail: String?,
    @SerializedName("HashedCellPhone") val hashedCellPhone: String?,
)

/**
 * The JSON key OTPHistoryDto fills otpResult. LoginUseCase stores a session only when
 * otpResult.otpRequired is not true and customerDO has a non-empty GUID, so an OTP-pending answer
 * leaves the session untouched.
 */
data class LoginResponse(
    @SerializedName("CustomerDO") val customerDO: CustomerDO?,
    @SerializedName("OTPHistoryDto") val otpResult: OtpResult?,
    @SerializedName("UserDataLayer") val userDataLayer: UserDataLayer?,
    @SerializedName("CaptchaEnable") val captchaEnable: Boolean?,
)
