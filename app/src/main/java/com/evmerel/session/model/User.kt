/*
 * Gson maps each PascalCase JSON name onto a Kotlin property through @SerializedName. Renaming a
 * property therefore keeps stored JSON readable, while changing a SerializedName value does not.
 * Every field is nullable and defaults to null, so a field missing from the JSON stays null and
 * User() builds an empty user. The fields declared var can be edited in place before the user is
 * written back; the rest change only through copy. The properties in the body have no backing
 * fields, so Gson neither writes nor reads them. Notification, a class with no members, receives
 * the nested object but keeps none of its fields.
 */
package com.evmerel.session.model

import com.google.gson.annotations.SerializedName

/**
 * The logged-in user as stored in the preferences (key EVMEREL_USER). The session reads it back as
 * UserSessionModel; the login answer fills it (UserMapper).
 */
data class User(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("UserId") val userId: Int? = null,
    @SerializedName("Guid") val guid: String? = null,
    @SerializedName("NowGuid") val nowGuid: String? = null,
    @SerializedName("FirstName") var firstName: String? = null,
    @SerializedName("LastName") var lastName: String? = null,
    @SerializedName("FullName") val fullName: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("CellPhone") var cellPhone: String? = null,
    @SerializedName("GenderID") var genderID: Int? = null,
    @SerializedName("GenderName") val genderName: String? = null,
    @SerializedName("BirthDay") var birthDay: String? = null,
    @SerializedName("ExternalSystemCode") val externalSystemCode: String? = null,
    @SerializedName("Sha256Mail") val sha256Mail: String? = null,
    @SerializedName("Sha256Phone") val sha256Phone: String? = null,
    @SerializedName("StoreId") val storeId: Int? = null,
    @SerializedName("EducationLevelId") val educationLevelId: Int? = null,
    @SerializedName("MaritalStatusId") val maritalStatusId: Int? = null,
    @SerializedName("JobId") val jobId: Int? = null,
    @SerializedName("TotalNumOfOrders") val totalNumOfOrders: Int? = null,
    @SerializedName("Age") val age: Int? = null,
    @SerializedName("EmailInteractionValidationGuid") val emailInteractionValidationGuid: String? = null,
    @SerializedName("Password") val password: String? = null,
    @SerializedName("LoyaltyCardNumber") val loyaltyCardNumber: String? = null,
    @SerializedName("RegisterIpAddress") val registerIpAddress: String? = null,
    @SerializedName("RegistrationOrigin") val registrationOrigin: String? = null,
    @SerializedName("ReceiveCampaignMessages") var receiveCampaignMessages: Boolean? = null,
    @SerializedName("ReceiveCampaignMailVerificationCode") val receiveCampaignMailVerificationCode: String? = null,
    @SerializedName("IsTransferredToExternalSystem") val isTransferredToExternalSystem: Boolean? = null,
    @SerializedName("IsActivatedByEmail") val isActivatedByEmail: Boolean? = null,
    @SerializedName("IsFromOldSystem") val isFromOldSystem: Boolean? = null,
    @SerializedName("IsTestCustomer") val isTestCustomer: Boolean? = null,
    @SerializedName("ReceiveCampaignEmails") val isReceiveCampaignEmails: Boolean? = null,
    @SerializedName("ReceiveCampaignMailIsVerified") val isReceiveCampaignMailIsVerified: Boolean? = null,
    @SerializedName("IsActive") val isActive: Boolean? = null,
    @SerializedName("AvialableHopiEarning") val avialableHopiEarning: Boolean? = null,
    @SerializedName("Notification") val notification: Notification? = null,
    @SerializedName("IsMorhipoGiftCardMailSent") val isMorhipoGiftCardMailSent: Boolean? = null,
) {
    /** The birthday under the name the profile screens use; setting it replaces birthDay. */
    var birthday: String?
        get() = birthDay
        set(value) {
            // The setter writes birthDay, so both names always hold the same value and the JSON
            // keeps only "BirthDay".
            birthDay = value
        }
    // A read-only alias for sha256Mail, so it cannot diverge from the serialized hash.
    val hashedEmail: String?
        get() = sha256Mail
    // Likewise a read-only alias for sha256Phone, never serialized on its own.
    val hashedCellPhone: String?
        get() = sha256Phone
}

/** The user's notification settings as the backend sends them. */
class Notification
