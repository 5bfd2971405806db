/*
 * Holds an address that Gson reads from JSON, and the carrier-location response uses it for both
 * the delivery address and the pickup location.
 */
package com.evmerel.now.basket.data.model.basket.response.carrier

import com.google.gson.annotations.SerializedName

/**
 * Latitude and longitude arrive as strings, so callers must parse them before using them as
 * numbers.
 */
data class AddressInfoDto(
    @SerializedName("Latitude") val latitude: String?,
    @SerializedName("Longitude") val longitude: String?,
    @SerializedName("Id") val id: Int?,
    @SerializedName("DistrictName") val districtName: String?,
    @SerializedName("CityName") val cityName: String?,
    @SerializedName("HomeTownName") val homeTownName: String?,
    @SerializedName("CountryName") val countryName: String?,
    @SerializedName("AddressDescription") val addressDescription: String?,
    @SerializedName("AddressText") val addressText: String?
)
