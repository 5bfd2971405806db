/*
 * Holds one Gson-decoded JSON entry with code, name and URL strings.
 */
package com.evmerel.now.product.data.search.widgetinitialize.models

import com.google.gson.annotations.SerializedName

/**
 * Any? lets Gson keep DisplayName as whatever JSON value arrives.
 */
data class DataDto(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("DisplayName")
    val displayName: Any?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Url")
    val url: String?
)
