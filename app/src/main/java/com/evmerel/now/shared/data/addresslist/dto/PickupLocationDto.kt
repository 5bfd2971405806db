package com.evmerel.now.shared.data.addresslist.dto

import com.google.gson.annotations.SerializedName

/**
 * Remote DTO
 */
data class PickupLocationDto(
    @SerializedName("ID")
    val id: Int?,

    @SerializedName("StoreID")
    val storeId: Int?,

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

    @SerializedName("IsPickupLocation")
    val isPickupLocation: Boolean?,

    @SerializedName("StoreName")
    val storeName: String?,

    @SerializedName("IsOutOfStore")
    val isOutOfStore: Boolean,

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
    val latitude: String?,

    @SerializedName("Longtitude")
    val longtitude: String?,

    @SerializedName("FileNameToUpload")
    val fileNameToUpload: String?,

    @SerializedName("StreamToUpload")
    val streamToUpload: String?,

    @SerializedName("ContentType")
    val contentType: String?
)
