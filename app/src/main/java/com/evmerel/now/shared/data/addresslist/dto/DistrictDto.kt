/*
 * Holds one district record that Gson fills from capitalised JSON keys such as CityID and Name.
 */
package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent or null key leaves that field null.
 */
data class DistrictDto(
    @SerializedName("DisplayOrder")
    val displayOrder: Int?,
    @SerializedName("CityID")
    val cityID: Int?,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String?,
    @SerializedName("ID")
    val iD: Int?,
    @SerializedName("Name")
    val name: String?
)
