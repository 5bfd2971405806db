/*
 * A customer account as the user services send it, mapped by Gson from the server's field names,
 * with display helpers for the phone and birthday. The birth date parts and gender code are body
 * properties, so they stay out of the primary constructor and are not read back from a Parcel. The
 * Parcel constructor reads the primary constructor's values in their declared order: seven Ints,
 * seventeen Strings, nine Booleans, the Notification, one Boolean and one Int.
 */
package com.telnedex.evmerel.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.utils.Utils

data class User(
    @SerializedName("ID")
    var id:Int?=0,
    @SerializedName("StoreID")
    var storeID:Int?=0,
    @SerializedName("EducationLevelID")
    var educationLevelID:Int?=0,
    @SerializedName("MaritalStatusID")
    var maritalStatusID:Int?=0,
    @SerializedName("JobID")
    var jobID:Int?=0,
    @SerializedName("TotalNumOfOrders")
    var totalNumOfOrders:Int?=0,
    @SerializedName("Age")
    var age:Int?=0,
    @SerializedName("Email")
    var email:String?=null,
    @SerializedName("GUID")
    var guid:String="",
    @SerializedName("EvmerelNowGUID")
    var nowGuid:String="",
    @SerializedName("ExternalSystemCode")
    var externalSystemCode:String?=null,
    @SerializedName("EmailInteractionValidationGUID")
    var emailInteractionValidationGUID:String?=null,
    @SerializedName("Password")
    var password:String?=null,
    @SerializedName("MagentaOperationType")
    var magentaOperationType:String?="",
    @SerializedName("FirstName")
    var  firstName:String?=null,
    @SerializedName("LastName")
    var  lastName:String?=null,
    @SerializedName("GenderName")
    var  genderName:String?=null,
    @SerializedName("LoyaltyCardNumber")
    var loyaltyCardNumber:String?=null,
    @SerializedName("Birthday")
    var birthday:String?=null,
    @SerializedName("RegisterIpAddress")
    var registerIpAddress:String?=null,
    @SerializedName("RegistrationOrigin")
    var registrationOrigin:String?=null,
    @SerializedName("CellPhone")
    var cellPhone:String?=null,
    @SerializedName("FullName")
    var fullName:String?=null,
    @SerializedName("ReceiveCampaignMailVerificationCode")
    var receiveCampaignMailVerificationCode:String?=null,
    @SerializedName("IsTransferredToExternalSystem")
    var isTransferredToExternalSystem:Boolean?=false,
    @SerializedName("IsActivatedByEmail")
    var isActivatedByEmail:Boolean?=false,
    @SerializedName("IsFromOldSystem")
    var isFromOldSystem:Boolean?=false,
    @SerializedName("IsTestCustomer")
    var isTestCustomer:Boolean?=false,
    @SerializedName("ReceiveCampaignMessages")
    var isReceiveCampaignMessages:Boolean?=false,
    @SerializedName("ReceiveCampaignEmails")
    var isReceiveCampaignEmails:Boolean?=false,
    @SerializedName("ReceiveCampaignMailIsVerified")
    var isReceiveCampaignMailIsVerified:Boolean?=false,
    @SerializedName("IsActive")
    var isActive:Boolean?=false,
    @SerializedName("AvialableHopiEarning")
    var avialableHopiEarning:Boolean?=false,
    @SerializedName("Notification")
    var notification:Notification?=null,
    @SerializedName("IsMorhipoGiftCardMailSent")
    val isMorhipoGiftCardMailSent:Boolean?=false,
    @SerializedName("GenderID")
    var genderID:Int?=null
) : Parcelable {
    // Birth date parts as the profile screens edit them.
    @SerializedName("Day")
    var day: Int? = null
    @SerializedName("Month")
    var month: Int? = null
    @SerializedName("Year")
    var year: Int? = null
    @SerializedName("GenderCode")
    var genderCode: Int? = null

    // Alias of isReceiveCampaignEmails; the setter's JVM name is changed because both properties
    // would otherwise generate the same setReceiveCampaignEmails method, so Java callers write
    // through receiveCampaignEmailsTo.
    var receiveCampaignEmails: Boolean?
        get() = isReceiveCampaignEmails
        @JvmName("receiveCampaignEmailsTo") set(value) { isReceiveCampaignEmails = value }
    // Alias of isReceiveCampaignMessages, with its setter renamed to receiveCampaignMessagesTo for
    // the same setter-name clash.
    var receiveCampaignMessages: Boolean?
        get() = isReceiveCampaignMessages
        @JvmName("receiveCampaignMessagesTo") set(value) { isReceiveCampaignMessages = value }

    /** The cell phone grouped for display, e.g. "0532 123 45 67"; null when there is none. */
    fun formattedPhone(): String? = cellPhone?.takeIf { it.isNotEmpty() }?.let { Utils.formatTelNo(it) }

    /** The birthday as the account info field shows it, dd/MM/yyyy, from the server's yyyy-MM-dd… or the app's MM.dd.yyyy; null when there is none. */
    fun formattedBirthDay(): String? {
        // A null, empty or blank birthday gives null.
        val b = birthday?.takeIf { it.isNotBlank() } ?: return null
        // The server's form, matched only at the start, so a trailing time is ignored:
        // "1990-3-7T00:00" gives "07/03/1990".
        Regex("""^(\d{4})-(\d{1,2})-(\d{1,2})""").find(b)?.destructured?.let { (y, m, d) -> return "${d.padStart(2, '0')}/${m.padStart(2, '0')}/$y" }
        // The app's form, month first: "3.7.1990" gives "07/03/1990".
        Regex("""^(\d{1,2})\.(\d{1,2})\.(\d{4})""").find(b)?.destructured?.let { (m, d, y) -> return "${d.padStart(2, '0')}/${m.padStart(2, '0')}/$y" }
        // Anything else is shown as it came.
        return b
    }

    /** The cell phone with the country code and without the leading 0, e.g. "905321234567". */
    val cellPhoneWithCode: String?
        get() {
            // Only the digits are kept, so "0532 123 45 67" becomes "05321234567"; with no digits
            // at all the result is null.
            val digits = cellPhone?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() } ?: return null
            // "905321234567" is kept as is, "05321234567" becomes "905321234567" and "5321234567"
            // becomes "905321234567". A number that starts with "90" but is not 12 digits long
            // gets "90" put in front of it.
            return when {
                digits.startsWith("90") && digits.length == 12 -> digits
                digits.startsWith("0") -> "9$digits"
                else -> "90$digits"
            }
        }

    // The !! on guid and nowGuid throws a NullPointerException when the Parcel holds null at those
    // places. The reads must stay in the same order as the primary constructor's parameters.
    constructor(parcel: Parcel) : this(
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readParcelable(Notification::class.java.classLoader),
        parcel.readNullableBoolean(),
        parcel.readNullableInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    // Because the companion is named CREATOR, the User class gets the static CREATOR field that
    // Parcelable lookup expects.
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        /**
         * Every slot of the new array starts as null.
         */
        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * readValue gives back whatever value was stored there, and the safe cast turns a null or a value
 * of another type into null.
 */
private fun Parcel.readNullableInt(): Int? = readValue(Int::class.java.classLoader) as? Int
/**
 * The same as readNullableInt, for Boolean values.
 */
private fun Parcel.readNullableBoolean(): Boolean? = readValue(Boolean::class.java.classLoader) as? Boolean
