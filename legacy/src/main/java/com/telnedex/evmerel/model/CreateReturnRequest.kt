/*
 * Holds the data for one return request. Gson maps each field to the JSON key in its
 * SerializedName, and Parcelize generates the Parcelable code so the request can be passed between
 * Android components.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field except items defaults to null, so a caller must always supply the item list.
 */
@Parcelize
data class CreateReturnRequest(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("orderCode")
    var orderCode: String? = null,
    @SerializedName("FullName")
    var fullName: String? = null,
    @SerializedName("IBAN")
    var IBAN: String? = null,
    @SerializedName("PickupLocationId")
    var pickupLocationId: Int? = null,
    @SerializedName("IsScheduledReturn")
    var isScheduledReturn: Boolean? = null,
    @SerializedName("items")
    var items: ArrayList<ReturnItem>
) : Parcelable
