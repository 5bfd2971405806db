/*
 * Holds one shipment status step for display, with helpers that compare its status code against
 * return-related OrderShipmentStatus values.
 */
package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.enums.OrderShipmentStatus

data class CargoStatusesUI(
    val actionTime: String?,
    val itemStatusCode: String?,
    var type: Int? = 2,
    var isPresentProgress : Boolean = false,
    var isCompletedProgress : Boolean = false,
    val itemStatusCodeText: String?,
) {

    /**
     * Set once at construction, so later changes to the progress flags do not update it; true only
     * for an unfinished, in-progress return-review step.
     */
    val isVisibleOrderReturnInfoText: Boolean =
        itemStatusCode == OrderShipmentStatus.RETURN_REQUEST_FOR_REVIEW.status && isPresentProgress && !isCompletedProgress

    fun isRejected(): Boolean {
        return itemStatusCode == OrderShipmentStatus.RETURN_REJECTED.status
    }

    fun isReturnCompleted(): Boolean {
        return itemStatusCode == OrderShipmentStatus.RETURNED.status
    }
}
