/*
 * Customer summary that Gson maps from the capitalized JSON keys given in each SerializedName.
 */
package com.evmerel.login

import com.google.gson.annotations.SerializedName

/**
 * LoginUseCase never sets the last flag, so objects it builds keep the false default.
 */
data class MainDto(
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
    @SerializedName("IsMorhipoGiftCardMailSent")
    val isMorhipoGiftCardMailSent: Boolean? = false
)
