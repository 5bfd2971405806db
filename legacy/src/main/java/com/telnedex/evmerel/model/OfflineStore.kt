package com.telnedex.evmerel.model

import android.location.Location
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * A store or pickup point, with its address, contact, opening hours and coordinates. Coordinates
 * arrive as strings.
 */
@Parcelize
data class OfflineStore(
    @SerializedName("ID") var id: Int? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("Address") var address: String? = null,
    @SerializedName("Phone") var phone: String? = null,
    @SerializedName("WorkingTime") var workingTime: String? = null,
    @SerializedName("CountryName") var countryName: String? = null,
    @SerializedName("CityID") var cityID: Int? = null,
    @SerializedName("CityName") var cityName: String? = null,
    @SerializedName("DistrictID") var districtID: Int? = null,
    @SerializedName("DistrictName") var districtName: String? = null,
    @SerializedName("Latitude") var latitude: String? = null,
    @SerializedName("Longtitude") var longtitude: String? = null,
    @SerializedName("Distance") var distance: String? = null,
    @SerializedName("isChecked") var isChecked: Boolean = false,
    @SerializedName("isOutOfStoreChecked") var isOutOfStoreChecked: Boolean = false
) : Parcelable {

    /** The store's position, for distance sorting; 0,0 when a coordinate is missing. */
    @IgnoredOnParcel
    val locationFromLatLng: Location
        get() = Location("").apply {
            latitude = this@OfflineStore.latitude?.toDoubleOrNull() ?: 0.0
            longitude = longtitude?.toDoubleOrNull() ?: 0.0
        }

    fun isPhoneAvailable(): Boolean = !phone.isNullOrBlank()

    fun isWorkingTimeAvailable(): Boolean = !workingTime.isNullOrBlank()

    /** "District / City" of the store, or whichever of the two is known. */
    fun getStoreDistrictAndCity(): String =
        listOfNotNull(districtName?.takeIf { it.isNotBlank() }, cityName?.takeIf { it.isNotBlank() })
            .joinToString(" / ")
}
