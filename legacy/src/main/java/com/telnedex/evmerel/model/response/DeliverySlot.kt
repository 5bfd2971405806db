/*
 * Describes one delivery time slot at a pickup location, read by Gson and passed between Android
 * components as a Parcelable.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeliverySlot(

    @SerializedName("Id") var id: Int? = null,
    @SerializedName("PickupLocationId") var pickupLocationId: Int? = null,
    @SerializedName("IsFull") var isFull: Boolean? = null,
    @SerializedName("TimeSlot") var timeSlot: String? = null,
    var selected : Boolean? = null

) : Parcelable
