/*
 * Holds one delivery's id, date, time and type as Gson reads them from JSON.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class EvmerelNowDelivery(
    @SerializedName("DeliveryId")
    var deliveryId: Long,
    @SerializedName("DeliveryDate")
    var deliveryDate: String,
    @SerializedName("DeliveryTime")
    var deliveryTime: String,
    @SerializedName("DeliveryType")
    var deliveryType: String
) : Parcelable
