/*
 * Describes an address, with coordinates stored both as strings and as floats, along with region
 * names and free text. All values may be null.
 */
package com.evmerel.now.basket.domain.model.carrierlocation

data class AddressInfo(
    val latitude: String?,
    val longitude: String?,
    val id: Int?,
    val districtName: String?,
    val cityName: String?,
    val homeTownName: String?,
    val countryName: String?,
    val addressDescription: String?,
    val addressText: String?,
    val latitudeF: Float?,
    val longitudeF: Float?
)
