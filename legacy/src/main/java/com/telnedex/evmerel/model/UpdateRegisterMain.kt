/*
 * A mutable Gson payload of a user's registration details. Every field starts null and is set one
 * at a time before serialization.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class UpdateRegisterMain {
    /**
     * The JSON keys mix lowercase (firstname, lastname, password) with capitalized names. Gson
     * matches each key exactly as written, so keep them as they are.
     */
    @SerializedName("firstname")
    var firstName: String? = null

    @SerializedName("lastname")
    var lastName: String? = null

    @SerializedName("GenderID")
    var genderId: Int? = null

    @SerializedName("CellPhone")
    var cellphone: String? = null

    @SerializedName("BirthDay")
    var birthday: String? = null

    @SerializedName("Email")
    var email: String? = null

    @SerializedName("ReceiveCampaignMessages")
    var receiveCampaignMessages: Boolean? = null

    @SerializedName("password")
    var password: String? = null
}
