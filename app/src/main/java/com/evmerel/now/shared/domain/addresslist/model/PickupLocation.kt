/*
 * Holds one pickup location record as a Kotlin data class, with every field nullable and the float
 * coordinates derived from the string ones.
 */
package com.evmerel.now.shared.domain.addresslist.model

/**
 * latitudeF and longitudeF are parsed from latitude and longitude only when not passed explicitly:
 * "41.5" gives 41.5f, while null or unparseable text gives null. Because copy() carries over the
 * current latitudeF and longitudeF, changing latitude through copy leaves the float values
 * unchanged.
 */
data class PickupLocation(
    val id: Int?,
    val storeId: Int?,
    val externalSystemCode: String?,
    val name: String?,
    val description: String?,
    val howToGo: String?,
    val address: String?,
    val phone: String?,
    val email: String?,
    val coordinate: String?,
    val workingTime: String?,
    val imagePath: String?,
    val isOfflineStore: Boolean?,
    val isPickupLocation: Boolean?,
    val storeName: String?,
    val isOutOfStore: Boolean?,
    val countryID: Int?,
    val countryName: String?,
    val cityID: Int?,
    val cityName: String?,
    val districtID: Int?,
    val districtName: String?,
    val townID: Int?,
    val townName: String?,
    val isActive: Boolean?,
    val defaultImageUrl: String?,
    val latitude: String?,
    val longitude: String?,
    val fileNameToUpload: String?,
    val streamToUpload: String?,
    val contentType: String?,
    val latitudeF: Float? = latitude?.toFloatOrNull(),
    val longitudeF: Float? = longitude?.toFloatOrNull()
)
