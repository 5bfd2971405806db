/*
 * Holds a user's profile as Gson reads it from JSON, matching each field to its @SerializedName
 * key; every field is nullable and mutable, with null as its default.
 */
package com.telnedex.evmerel.model.response

import com.google.gson.annotations.SerializedName

data class HopiUserInfoModel(
    @SerializedName("avatarUrl")
    var avatarUrl : String? = null,
    @SerializedName("name")
    var name : String? = null,
    @SerializedName("surname")
    var surname : String? = null,
    @SerializedName("birthDate")
    var birthDate : Long? = null,
    @SerializedName("city")
    var city : String? = null,
    @SerializedName("district")
    var district : String? = null,
    @SerializedName("gender")
    var gender: String? = null,
)
