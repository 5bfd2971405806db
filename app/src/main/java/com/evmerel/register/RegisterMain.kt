/*
 * Gson body for a registration request; the serialized names mix casing ("firstname", "Email",
 * "GenderID") and must be kept as written to produce the same JSON keys.
 */
package com.evmerel.register

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable; only refCode is var, so it alone can be set after construction.
 */
data class RegisterMain(
    @SerializedName("firstname")
    val firstName: String?,
    @SerializedName("lastname")
    val lastName: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("password")
    val password: String?,
    @SerializedName("GenderID")
    val genderId: Int?,
    @SerializedName("CellPhone")
    val cellphone: String?,
    @SerializedName("ReceiveCampaignMessages")
    val receiveCampaignMessages: Boolean?,
    @SerializedName("refCode")
    var refCode: String?
)
