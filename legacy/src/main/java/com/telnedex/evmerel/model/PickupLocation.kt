package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The store a Now order is prepared in and picked up from. Coordinates arrive as strings.
 */
@Parcelize
data class PickupLocation(
    @SerializedName("ID") var id: Int? = null,
    @SerializedName("ExternalSystemCode") var externalSystemCode: String? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("DistrictName") var districtName: String? = null,
    @SerializedName("TownName") var townName: String? = null,
    @SerializedName("Latitude") var latitude: String? = null,
    @SerializedName("Longitude") var longitude: String? = null
) : Parcelable
