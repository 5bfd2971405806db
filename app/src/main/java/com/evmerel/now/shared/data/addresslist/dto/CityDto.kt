/*
 * A city from the address service: its id, its country's id and its name.
 */
package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

data class CityDto(
    @SerializedName("ID")
    val ID: Int?,
    @SerializedName("CountryID")
    val countryID: Int?,
    @SerializedName("Name")
    val name: String?
)
