/*
 * Gson fills this address record from JSON, matching each property to its PascalCase key; every
 * property is nullable, so a key absent from the response leaves that value null.
 */
package com.evmerel.basket.data.basket.response.carrier

import com.google.gson.annotations.SerializedName

data class AddressInfoDto(

    @SerializedName("Latitude")
    val latitude: String?,

    @SerializedName("Longitude")
    val longitude: String?,

    @SerializedName("Id")
    val id: Int?,

    @SerializedName("DistrictName")
    val districtName: String?,

    @SerializedName("CityName")
    val cityName: String?,

    @SerializedName("HomeTownName")
    val homeTownName: String?,

    @SerializedName("CountryName")
    val countryName: String?,

    @SerializedName("AddressDescription")
    val addressDescription: String?,

    @SerializedName("AddressText")
    val addressText: String?,
)
