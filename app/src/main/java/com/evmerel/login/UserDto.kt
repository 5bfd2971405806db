/*
 * Holds a user record read from or written to JSON by Gson. Each constructor property is bound to
 * the exact PascalCase key in its SerializedName annotation, so renaming a Kotlin property leaves
 * the JSON format unchanged, while editing an annotation changes it. One computed property joins
 * the name fields.
 */
package com.evmerel.login

import com.evmerel.session.model.Notification
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor.
 * Most Int and Boolean fields start at 0 or false, GenderID starts at null, and the two GUID
 * strings start empty and are not nullable. As a data class, its equality, copy and toString cover
 * only these constructor properties, not fullUserName. fullUserName has no backing field, so Gson
 * does not write it out. For example, firstName "Ada" with a null lastName gives "Ada ", which is
 * trimmed to "Ada", and if both names are null the result is an empty string.
 */
data class UserDto(

    @SerializedName("ID")
    var id: Int? = 0,

    @SerializedName("StoreID")
    var storeId: Int? = 0,

    @SerializedName("EducationLevelID")
    var educationLevelId: Int? = 0,

    @SerializedName("MaritalStatusID")
    var maritalStatusId: Int? = 0,

    @SerializedName("JobID")
    var jobID: Int? = 0,
    @SerializedName("TotalNumOfOrders")
    var totalNumOfOrders: Int? = 0,
    @SerializedName("Age")
    var age: Int? = 0,
    @SerializedName("Email")
    var email: String? = null,
    @SerializedName("GUID")
    var guid: String = "",

    @SerializedName("EvmerelNowGUID")
    var nowGuid: String = "",

    @SerializedName("ExternalSystemCode")
    var externalSystemCode: String? = null,

    @SerializedName("EmailInteractionValidationGUID")
    var emailInteractionValidationGuid: String? = null,

    @SerializedName("Password")
    var password: String? = null,

    @SerializedName("FirstName")
    var firstName: String? = null,

    @SerializedName("LastName")
    var lastName: String? = null,

    @SerializedName("GenderName")
    var genderName: String? = null,

    @SerializedName("LoyaltyCardNumber")
    var loyaltyCardNumber: String? = null,

    @SerializedName("Birthday")
    var birthday: String? = null,

    @SerializedName("RegisterIpAddress")
    var registerIpAddress: String? = null,

    @SerializedName("RegistrationOrigin")
    var registrationOrigin: String? = null,

    @SerializedName("CellPhone")
    var cellPhone: String? = null,

    @SerializedName("FullName")
    var fullName: String? = null,

    @SerializedName("ReceiveCampaignMailVerificationCode")
    var receiveCampaignMailVerificationCode: String? = null,

    @SerializedName("IsTransferredToExternalSystem")
    var isTransferredToExternalSystem: Boolean? = false,

    @SerializedName("IsActivatedByEmail")
    var isActivatedByEmail: Boolean? = false,

    @SerializedName("IsFromOldSystem")
    var isFromOldSystem: Boolean? = false,

    @SerializedName("IsTestCustomer")
    var isTestCustomer: Boolean? = false,

    @SerializedName("ReceiveCampaignMessages")
    var isReceiveCampaignMessages: Boolean? = false,

    @SerializedName("ReceiveCampaignEmails")
    var isReceiveCampaignEmails: Boolean? = false,

    @SerializedName("ReceiveCampaignMailIsVerified")
    var isReceiveCampaignMailIsVerified: Boolean? = false,
    @SerializedName("IsActive")
    var isActive: Boolean? = false,

    @SerializedName("AvialableHopiEarning")
    var AvialableHopiEarning: Boolean? = false,
    @SerializedName("Notification")
    var notification: Notification? = null,
    @SerializedName("IsMorhipoGiftCardMailSent")
    val isMorhipoGiftCardMailSent: Boolean? = false,
    @SerializedName("GenderID") var genderCode: Int? = null
) {
    // Derived from the first and last name each time it is read
    val fullUserName: String get() = "${firstName ?: ""} ${lastName ?: ""}".trim()
}
