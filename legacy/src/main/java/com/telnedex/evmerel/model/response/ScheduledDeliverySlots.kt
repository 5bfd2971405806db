/*
 * Groups the delivery slots offered for one date, as parsed from JSON.
 */
package com.telnedex.evmerel.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Both fields default to null, so either key may be absent.
 */
@Parcelize
data class ScheduledDeliverySlots(
    @SerializedName("DeliveryDate")
    var deliveryDate: String? = null,

    @SerializedName("DeliverySlots")
    var deliverySlots: List<DeliverySlot>? = null
) : Parcelable
