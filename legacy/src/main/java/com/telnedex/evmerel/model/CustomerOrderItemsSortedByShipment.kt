/*
 * Ties one shipment key to item details grouped by status code, read by Gson and passed as a
 * Parcelable. The group list starts empty when not given.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CustomerOrderItemsSortedByShipment(
    @SerializedName("ItemShipmentKey")
    var itemShipmentKey: String? = null,
    @SerializedName("GroupedItemDetailsByStatusCode")
    var groupedItemDetailsByStatusCode: ArrayList<GroupedItemDetailsByStatusCode> = arrayListOf()
):Parcelable
