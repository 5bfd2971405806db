/*
 * Gson models for a reverse geocoding reply, filled by JSON key. The key results maps to the
 * property result. Every field is nullable, and the component list may also hold null entries, so
 * readers must check at each level.
 */
package com.evmerel.now.shared.data.addresslist.dto.geocoding

import com.google.gson.annotations.SerializedName

/** A reverse-geocoding answer: the places found for a coordinate, best first. */
data class GeocodingResponseDto(
    @SerializedName("results") val result: List<GeocodingResultDto>?
)

data class GeocodingResultDto(
    @SerializedName("formatted_address") val formattedAddress: String?,
    @SerializedName("geometry") val geometry: GeometryDto?,
    @SerializedName("address_components") val addressComponents: List<AddressComponentDto?>?
)

data class GeometryDto(
    @SerializedName("location") val location: LocationDto?
)

/**
 * Plain doubles; each one is null when its key is missing.
 */
data class LocationDto(
    @SerializedName("lat") val lat: Double?,
    @SerializedName("lng") val lng: Double?
)

data class AddressComponentDto(
    @SerializedName("long_name") val longName: String?,
    @SerializedName("types") val types: List<String>?
)
