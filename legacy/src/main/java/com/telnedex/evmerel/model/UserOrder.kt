/*
 * Holds the Parcelable order record that Gson fills from order responses, along with a helper that
 * flattens an order's status groups into one item list. Every constructor parameter has a default,
 * so a key missing from the JSON keeps that default rather than becoming null. orderItems and
 * viewType have no SerializedName, so Gson matches them by field name. They are never read from
 * the status groups unless orderItems is passed its result.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * Joins the Items of each group, in list order, into a new ArrayList. An empty list of groups
 * gives an empty result. For example, groups with 2 and then 3 items yield 5 items, starting with
 * the first group's.
 */
fun orderItems(groups: List<GroupedItemsByStatus>): ArrayList<Items> {
        val items = arrayListOf<Items>()
        groups.forEach {
            it.Items.forEach { item->
                items.add(item)
            }
        }
        return items
}

@Parcelize
data class UserOrder(
    @SerializedName("OrderId")
    var orderId: Int = -1,

    @SerializedName("TotalCount")
    var totalCount: Int? = null,

    @SerializedName("OrderCode")
    var orderCode: String? = null,

    @SerializedName("CreateTimeStr")
    var createTimeStr: String? = null,

    @SerializedName("TotalAmount")
    var totalAmount: Double? = null,

    @SerializedName("OrderStatusCode")
    var orderStatusCode: String? = null,

    @SerializedName("ShippingName")
    var shippingName: String? = null,

    @SerializedName("ShippingAddress")
    var shippingAddress: String? = null,

    @SerializedName("ShippingPhone")
    var shippingPhone: String? = null,

    @SerializedName("CustomerName")
    var customerName: String? = null,

    @SerializedName("ShippingCity")
    var shippingCity: String? = null,

    @SerializedName("ShippingDistrict")
    var shippingDistrict: String? = null,

    @SerializedName("TotalDeliveryCount")
    var totalDeliveryCount: Int? = null,

    @SerializedName("OrderStatusCodeText")
    var orderStatusCodeText: String? = null,

    @SerializedName("IsPickUp")
    var IsPickUp: Boolean? = null,
    @SerializedName("EstimatedDeliveryTime")
    var estimatedDeliveryTime: String? = null,
    @SerializedName("StorePickupDate")
    var storePickupDate: String? = null,
    @SerializedName("PriorityStatusCode")
    var priorityStatusCode: String? = null,

    @SerializedName("PriorityStatusDateStr")
    var priorityStatusDateStr: String? = null,

    @SerializedName("PriorityStatusCodeText")
    var priorityStatusCodeText: String? = null,
    @SerializedName("GroupedItemsByStatus")
    var groupedItemsByStatus: ArrayList<GroupedItemsByStatus> = arrayListOf(),

    var orderItems:ArrayList<Items> = ArrayList(),
    var viewType:Int=2

): Parcelable {
    // Formats totalAmount to two decimals in the default locale and then changes a decimal comma
    // to a dot. For example, 12.5 becomes "12.50 TL" everywhere. A null totalAmount prints as
    // "null TL".
    val actualPriceWithTL: String get() = String.format("%.2f",totalAmount).replace(",",".") + " TL"
}
