/*
 * Turns a parsed cargo tracking response into UI models. toCargoTrackingUI copies the shown fields
 * of CargoTracking, passing nullable strings through orEmpty or safeGet. It hands the status list,
 * with the current status, to toCargoStatusesUI. That helper walks the statuses in order, builds
 * one CargoStatusesUI per entry and flags each entry whose code equals the current status.
 */
package com.telnedex.evmerel.model.cargotracking

import com.google.gson.annotations.SerializedName
import com.telnedex.evmerel.model.uimodel.order.CargoStatusesUI
import com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse

/**
 * toCargoTrackingUI never reads orderItemId, deliveryTime, orderID or updateTime, so changing them
 * does not affect the UI model.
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

/**
 * The result keeps the input order and size, and an empty list gives an empty list. For example,
 * with codes A, B, C and current status B, the types are 2, 2, 1 and only B is flagged current.
 * Duplicate codes would flag every match.
 */
fun List<Statuses>.toCargoStatusesUI(currentStatus: String): List<CargoStatusesUI> {
    val cargoStatuses = arrayListOf<CargoStatusesUI>()

    this.forEachIndexed { index, statuses ->
        cargoStatuses.add(
            CargoStatusesUI(
                statuses.actionTime,
                statuses.itemStatusCode,
                // the last status gets type 1, all others type 2
                if (this.size - 1 == index) 1 else 2,
                statuses.itemStatusCode == currentStatus,
                statuses.isChecked.safeGetFalse(),
                statuses.itemStatusCodeText
            )
        )
    }

    return cargoStatuses
}

/**
 * The working hours always get a fixed label prefix, so a null value still yields the label with
 * nothing after it.
 */
fun CargoTracking.toCargoTrackingUI(): CargoTrackingUI {
    return CargoTrackingUI(
        cargoCompanyName.safeGet(),
        cargoImageUrl.safeGet(),
        cargoTrackingNumber.safeGet(),
        cargoTrackingUrl.safeGet(),
        currentStatus.orEmpty(),
        receiver.orEmpty(),
        statuses.toCargoStatusesUI(currentStatus.orEmpty()),
        storeAddress.orEmpty(),
        "Çalışma Saatleri: ${storeWorkingHours.orEmpty()}",
        storeName.orEmpty(),
        estimatedDate.orEmpty(),
        outBranch.safeGet(),
        arrivalBranch.safeGet()
    )
}
