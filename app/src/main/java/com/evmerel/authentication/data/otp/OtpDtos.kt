/*
 * Gson shapes for the two OTP checks and the code resend. The login check sends email and password
 * again, with the ref code, typed code and phone under CustomerOTPModel. The register check sends
 * the whole new member under Main, with CustomerOTPModel beside it. The answers reuse OtpResult
 * and CustomerDO from login, or carry CustomerOTPModel and OtpRegisteredUser.
 */
package com.evmerel.authentication.data.otp

import com.evmerel.authentication.data.login.CustomerDO
import com.evmerel.authentication.data.login.OtpResult
import com.google.gson.annotations.SerializedName

/**
 * The JSON key CellPhone fills the property phone. The ref code and typed code travel together
 * under CustomerOTPModel in OtpWithLoginRequest.
 */
data class CustomerOTPModelLoginDto(
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("OtpCode") val otpCode: String?,
    @SerializedName("CellPhone") val phone: String?,
    @SerializedName("PhoneId") val phoneId: String?,
)

/** The body of mbUser/CheckUserOTPWithLogin: the credentials with the code the user typed. */
data class OtpWithLoginRequest(
    @SerializedName("Password") val password: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("CustomerOTPModel") val customerOTPModelLoginDto: CustomerOTPModelLoginDto?,
)

data class OtpWithLoginResponse(
    @SerializedName("OTPHistoryDto") val otpHistoryDto: OtpResult?,
    @SerializedName("CustomerDO") val customerDO: CustomerDO?,
)

/**
 * The name keys are lowercase "firstname" and "lastname" while the rest are capitalised. Gson
 * matches keys exactly, so these must stay as written, as they do in RegisterMain.
 */
data class OtpWithRegisterUserModel(
    @SerializedName("CellPhone") val cellPhone: String?,
    @SerializedName("lastname") val lastname: String?,
    @SerializedName("firstname") val firstname: String?,
    @SerializedName("GenderID") val genderID: Int?,
    @SerializedName("Password") val password: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("ReceiveCampaignMessages") val receiveCampaignMessages: Boolean?,
)

/**
 * This model is used both in OtpWithRegisterRequest and in its answer. The JSON key CellPhone
 * fills mobilePhone.
 */
data class CustomerOTPModel(
    @SerializedName("RefCode") val refCode: String?,
    @SerializedName("OtpCode") val otpCode: String?,
    @SerializedName("CellPhone") val mobilePhone: String?,
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("DurationTime") val durationTime: String?,
)

/** The body of mbUser/CheckUserOTPWithRegisterUser: the new member with the code the user typed. */
data class OtpWithRegisterRequest(
    @SerializedName("Main") val main: OtpWithRegisterUserModel,
    @SerializedName("CustomerOTPModel") val customerOTPModel: CustomerOTPModel,
)

/** The registered member (Main) of an OTP registration. */
data class OtpRegisteredUser(
    @SerializedName(value = "ID", alternate = ["Id"]) val ID: Int?,
    @SerializedName(value = "GUID", alternate = ["Guid"]) val guid: String?,
    @SerializedName(value = "EvmerelNowGUID", alternate = ["NowGuid"]) val evmerelNowGUID: String?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("Email") val email: String?,
    @SerializedName("CellPhone") val cellPhone: String?,
    @SerializedName("GenderID") val genderId: Int?,
    @SerializedName("BirthDay") val birthday: String?,
)

data class OtpWithRegisterResponse(
    @SerializedName("CustomerOTPModel") val customerOTPModel: CustomerOTPModel?,
    @SerializedName("Main") val main: OtpRegisteredUser?,
)

/**
 * Both fields are non-null, unlike most classes here, so a caller must have the phone and email in
 * hand to resend.
 */
data class ResendOtpRequest(
    @SerializedName("CellPhone") val phone: String,
    @SerializedName("Email") val email: String,
)

/**
 * It has the same four keys as OtpResult and RegisterResponse, but in a class of its own.
 */
data class ResendOtpResponse(
    @SerializedName("OTPRequired") val otpRequired: Boolean?,
    @SerializedName("MobilePhone") val mobilePhone: String?,
    @SerializedName("DurationTime") val durationTime: String?,
    @SerializedName("RefCode") val refCode: String?,
)
