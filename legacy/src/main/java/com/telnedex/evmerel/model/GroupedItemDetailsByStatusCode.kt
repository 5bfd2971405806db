/*
 * Holds one status group of an order's items, read from JSON with Gson using the keys named in
 * SerializedName, and carries flags saying which actions and views apply to that group. Parcelize
 * generates the Parcelable code, so a group can be passed in a Bundle or Intent.
 */
package com.telnedex.evmerel.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * canBeReturn is the only non-nullable flag and defaults to false; the other flags may be null, so
 * callers must handle null apart from false.
 */
@Parcelize
data class GroupedItemDetailsByStatusCode(
    @SerializedName("ItemStatusKey")
    var itemStatusKey: String? = null,
    @SerializedName("ItemStatusKeyText")
    var itemStatusKeyText: String? = null,
    @SerializedName("IsOpinionActive")
    var isOpinionActive: Boolean? = false,
    @SerializedName("GenerateDateStr")
    var generateDateStr: String? = null,
    @SerializedName("OrderItemText")
    var orderItemText: String? = null,
    @SerializedName("Items")
    var items: ArrayList<OrderItems> = arrayListOf(),
    @SerializedName("Cancelable")
    var cancelable: Boolean? = null,
    @SerializedName("CanBeReturn")
    var canBeReturn: Boolean = false,
    @SerializedName("IsShipmentStarted")
    var isShipmentStarted: Boolean? = null,
    @SerializedName("HasReturnDemand")
    var hasReturnDemand: Boolean? = null,
    @SerializedName("HasCancelReturnDemand")
    var hasCancelReturnDemand: Boolean? = null,
    @SerializedName("IsShowItemInvoice")
    var isShowItemInvoice: Boolean? = false,
    @SerializedName("IsShowOrderTracking")
    var isShowOrderTracking: Boolean? = false
) : Parcelable
