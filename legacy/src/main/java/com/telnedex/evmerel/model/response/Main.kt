/*
 * Holds a user's id, email, first and last name, and cell phone as Gson reads them from
 * capitalized JSON keys.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class Main(
    @SerializedName("ID")
    val id: Int,

    @SerializedName("Email")
    val email: String,

    @SerializedName("FirstName")
    val firstName: String,

    @SerializedName("LastName")
    val lastName: String,

    @SerializedName("CellPhone")
    val cellPhone: String
)
