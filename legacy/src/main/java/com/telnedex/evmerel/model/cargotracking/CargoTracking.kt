package com.telnedex.evmerel.model.cargotracking

import com.google.gson.annotations.SerializedName

/**
 * Gson does not enforce Kotlin non-null types, so the payload must carry "OrderItemId" and
 * "Statuses". The date fields stay as unparsed strings, and deliveryTime keeps whatever JSON shape
 * arrives.
 */
data class CargoTracking(
    @SerializedName("OrderItemId")
    val orderItemId: String,
    @SerializedName("CargoCompanyName")
    val cargoCompanyName: String?,
    @SerializedName("CargoImageUrl")
    val cargoImageUrl: String?,
    @SerializedName("CargoTrackingNumber")
    val cargoTrackingNumber: String?,
    @SerializedName("CargoTrackingUrl")
    val cargoTrackingUrl: String?,
    @SerializedName("ArrivalBranch")
    val arrivalBranch: String?,
    @SerializedName("OutBranch")
    val outBranch: String?,
    @SerializedName("CurrentStatus")
    val currentStatus: String?,
    @SerializedName("DeliveryTime")
    val deliveryTime: Any?,
    @SerializedName("EstimatedDateStr")
    val estimatedDate: String?,
    @SerializedName("OrderID")
    val orderID: Int?,
    @SerializedName("Receiver")
    val receiver: String?,
    @SerializedName("Statuses")
    val statuses: List<Statuses>,
    @SerializedName("StoreAddress")
    val storeAddress: String?,
    @SerializedName("StoreName")
    val storeName: String?,
    @SerializedName("StoreWorkingHours")
    val storeWorkingHours: String?,
    @SerializedName("UpdateTimeStr")
    val updateTime: String?
)
