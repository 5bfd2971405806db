/*
 * Holds a one-time-password response that Gson reads from JSON, with each SerializedName key
 * naming the JSON field for a property. Parcelize generates the Parcelable code, so an instance
 * can travel in an Intent or Bundle.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Only otpRequired and checkError lack defaults. If Gson builds an object without calling the
 * constructor, an absent field stays null or false.
 */
@Parcelize
data class OtpModel(
    @SerializedName("OTPRequired")
    val otpRequired: Boolean,
    @SerializedName("MobilePhone")
    val mobilePhone: String? = null,
    @SerializedName("RefCode")
    val refCode: String? = null,
    @SerializedName("DurationTime")
    val durationTime: String? = null,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("MobilePhoneChangeUrl")
    val mobilePhoneChangeURL: String? = null,
    @SerializedName("ErrorMessage")
    val errorMessage: String? = null,
    @SerializedName("CheckError")
    val checkError: Boolean,
    @SerializedName("ReturnUrl")
    val returnURL: String? = null,
) : Parcelable
