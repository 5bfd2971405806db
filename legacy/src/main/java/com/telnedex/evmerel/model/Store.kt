/*
 * Pairs an optional pickup location with its info; Gson reads both, and the generated @Parcelize
 * code makes Store Parcelable.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Store(
    @SerializedName("PickupLocation")
    var pickupLocation: PickupLocation? = null,
    @SerializedName("PickupLocationInfo")
    var pickupLocationInfo: PickupLocationInfo? = null
) : Parcelable
