package com.telnedex.evmerel.model.cargotracking

import com.telnedex.evmerel.model.uimodel.order.CargoStatusesUI
import com.telnedex.evmerel.model.uimodel.order.CargoTrackingUI
import com.telnedex.evmerel.utils.ext.safeGet
import com.telnedex.evmerel.utils.ext.safeGetFalse

/**
 * Builds one UI item per status, in the same order, and an empty list gives an empty result. A
 * null isChecked becomes false.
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
 * A null currentStatus is passed on as an empty string, so no status is marked current unless its
 * code is also empty.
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
        "Çalışma Saatleri: $storeWorkingHours",
        storeName.orEmpty(),
        estimatedDate.orEmpty(),
        outBranch.safeGet(),
        arrivalBranch.safeGet()
    )
}
