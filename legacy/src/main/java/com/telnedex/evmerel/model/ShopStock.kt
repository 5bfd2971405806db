/*
 * Holds one shop's address, coordinates and stock count, read from JSON through the Gson keys and
 * passed between Android components as a Parcelable. Latitude and longitude arrive as strings, so
 * getLocationFromLatLng parses them into an Android Location when a numeric position is needed.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShopStock(
    // isim
    @SerializedName("ShopName")
    var shopName: String? = null,
    // adres
    @SerializedName("ShopAddress")
    var shopAddress: String? = null,
    // ülke
    @SerializedName("CountryName")
    var countryName: String? = null,
    @SerializedName("CityName")
    var cityName: String? = null,
    @SerializedName("CityId")
    var cityId: Int? = 0,
    @SerializedName("DistrictName")
    var districtName: String? = null,
    @SerializedName("TownName")
    var townName: String? = null,
    // koordinat
    @SerializedName("Coordinate")
    var coordinate: String? = null,
    // lat
    @SerializedName("Latitude")
    var latitude: String? = null,
    // lng
    @SerializedName("Longtitude")
    var longtitude: String? = null,
    @SerializedName("ExternalSystemCode")
    var externalSystemCode: String? = null,
    @SerializedName("StockQuantity")
    var stockQuantity: Int? = 0,

    @SerializedName("IsPickupLocation")
    var isPickupLocation: Boolean = false

) : Parcelable {

    /**
     * Parses each non-null coordinate string; a null one leaves that Location field at its 0.0
     * default.
     */
    fun getLocationFromLatLng(): android.location.Location{
        val location = android.location.Location("gps")
        // Latitude is set before longitude is parsed, so "41.0" with "x" still returns latitude
        // 41.0 and longitude 0.0.
        try{
            latitude?.let { location.latitude = it.toDouble() }
            longtitude?.let { location.longitude = it.toDouble() }
        }catch (e: NumberFormatException){
            e.printStackTrace()
        }
        return location
    }
}
