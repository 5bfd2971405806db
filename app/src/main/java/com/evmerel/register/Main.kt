/*
 * Gson model for a user record; each SerializedName ties a property to its exact JSON key, and
 * every field is nullable, so absent keys parse as null.
 */
package com.evmerel.register

import com.google.gson.annotations.SerializedName

/**
 * Four properties are var and can be reassigned after parsing; the rest stay fixed once built.
 */
data class Main(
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
    @SerializedName("GUID")
    var guid: String?,
    @SerializedName("EvmerelNowGUID")
    var nowGuid: String?,
    @SerializedName("GenderName")
    var genderName: String?,
    @SerializedName("FullName")
    var fullName: String?,
    @SerializedName("IsMorhipoGiftCardMailSent")
    val isMorhipoGiftCardMailSent: Boolean?,
)
