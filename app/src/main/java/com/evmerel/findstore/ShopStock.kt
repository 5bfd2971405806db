/*
 * Holds one shop's stock entry as read from JSON by Gson, which maps each capitalized key named in
 * @SerializedName onto a Kotlin property.
 */
package com.evmerel.findstore

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a missing key or a JSON null for any field.
 * Latitude and longitude arrive as strings, not numbers, and both the facilities list and its
 * items may be null.
 */
data class ShopStock(
    @SerializedName("Name")
    val shopName: String?,
    @SerializedName("Address")
    val shopAddress: String?,
    @SerializedName("CountryName")
    val countryName: String?,
    @SerializedName("CityName")
    val cityName: String?,
    @SerializedName("CityId")
    val cityId: Int?,
    @SerializedName("DistrictName")
    val districtName: String?,
    @SerializedName("TownName")
    val townName: String?,
    @SerializedName("Coordinate")
    val coordinate: String?,
    @SerializedName("Latitude")
    val latitude: String?,
    @SerializedName("Longitude")
    val longtitude: String?,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String?,
    @SerializedName("Stock")
    val stockQuantity: Int?,
    @SerializedName("Distance")
    val distance: Double?,
    @SerializedName("IsPickupLocation")
    val isPickupLocation: Boolean?,
    @SerializedName("WorkingTime")
    val workingTime: String?,
    @SerializedName("Phone")
    val phone: String?,
    @SerializedName("Facilities")
    val facilities: List<String?>?,
)
