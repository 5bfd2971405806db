/*
 * Holds one store record that Gson reads from or writes to JSON, with each property tied to a JSON
 * key through @SerializedName. It is a flat value type with no methods of its own, so the data
 * class supplies equals, hashCode, toString and copy over every field.
 */
package com.evmerel.myorders.model.orderreturn

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves that property null, and callers
 * must check before use. Gson matches key names case-sensitively, so IsOutOfStoreChecked and
 * isOutOfStoreChecked bind to two different JSON keys and hold separate values. Location arrives
 * both as the Coordinate string and as numeric Latitude and Longitude, while Distance is kept as
 * text.
 */
data class OfflineStore(
    @SerializedName("ID")
    val id: Long?,
    @SerializedName("StoreID")
    val storeID: Int?,
    @SerializedName("StoreCode")
    val storeCode: String?,
    @SerializedName("ExternalSystemCode")
    val externalSystemCode: String?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("Description")
    val description: String?,
    @SerializedName("HowToGo")
    val howToGo: String?,
    @SerializedName("Address")
    val address: String?,
    @SerializedName("Phone")
    val phone: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("Coordinate")
    val coordinate: String?,
    @SerializedName("WorkingTime")
    val workingTime: String?,
    @SerializedName("ImagePath")
    val imagePath: String?,
    @SerializedName("IsOfflineStore")
    val isOfflineStore: Boolean?,
    @SerializedName("IsOutOfStore")
    val isOutOfStore: Boolean?,
    @SerializedName("IsOutOfStoreChecked")
    val IsOutOfStoreChecked: Boolean?,
    @SerializedName("IsPickupLocation")
    val isPickupLocation: Boolean?,
    @SerializedName("StoreName")
    val storeName: String?,
    @SerializedName("CountryID")
    val countryID: Int?,
    @SerializedName("CountryName")
    val countryName: String?,
    @SerializedName("CityID")
    val cityID: Int?,
    @SerializedName("CityName")
    val cityName: String?,
    @SerializedName("DistrictID")
    val districtID: Int?,
    @SerializedName("DistrictName")
    val districtName: String?,
    @SerializedName("TownID")
    val townID: Int?,
    @SerializedName("TownName")
    val townName: String?,
    @SerializedName("IsActive")
    val isActive: Boolean?,
    @SerializedName("DefaultImageUrl")
    val defaultImageUrl: String?,
    @SerializedName("Latitude")
    val latitude: Double?,
    @SerializedName("Longitude")
    val longitude: Double?,
    @SerializedName("FileNameToUpload")
    val fileNameToUpload: String?,
    @SerializedName("StreamToUpload")
    val streamToUpload: String?,
    @SerializedName("ContentType")
    val contentType: String?,
    @SerializedName("isChecked")
    val isChecked: Boolean?,
    @SerializedName("isOutOfStoreChecked")
    val isOutOfStoreChecked: Boolean?,
    @SerializedName("Distance")
    val distance: String?,
)
