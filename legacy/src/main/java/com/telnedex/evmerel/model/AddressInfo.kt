/*
 * Holds a location's coordinates as strings, together with its place names and address text. It
 * exposes the coordinates as floats through LocationLike.
 */
package com.telnedex.evmerel.model

import com.google.gson.annotations.SerializedName

class AddressInfo(
    @SerializedName("Latitude") var latitude: String? = null,
    @SerializedName("Longitude") var longitude: String? = null,
    @SerializedName("Id") var id: Int? = null,
    @SerializedName("DistrictName") var districtName: String? = null,
    @SerializedName("CityName") var cityName: String? = null,
    @SerializedName("HomeTownName") var homeTownName: String? = null,
    @SerializedName("CountryName") var countryName: String? = null,
    @SerializedName("AddressDescription") var addressDescription: String? = null,
    @SerializedName("AddressText") var addressText: String? = null
) : LocationLike {

    /**
     * Null when latitude is absent or not a number; for example, "41.5" gives 41.5f.
     */
    override val latitudeF: Float?
        get() = latitude?.toFloatOrNull()

    /**
     * Parsed the same way as latitudeF, so a blank or non-numeric longitude gives null.
     */
    override val longitudeF: Float?
        get() = longitude?.toFloatOrNull()
}
