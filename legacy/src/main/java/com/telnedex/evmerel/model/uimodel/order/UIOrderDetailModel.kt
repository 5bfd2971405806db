/*
 * Bundles one order's header, address, status groups, summary and payment info into a single
 * Parcelable value.
 */
package com.telnedex.evmerel.model.uimodel.order

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only orderID is read-only; customerName and isPayAtDoor have defaults, so callers may leave them
 * out.
 */
@Parcelize
data class UIOrderDetailModel (
    val orderID: Int,
    var orderNo: String,
    var orderDate: String,
    var orderAddress: UIOrderAddress,
    var orderDeliveryInfo: String,
    var orderTotal: Double,
    var customerName : String? = "",
    var isPayAtDoor: Boolean = false,
    var orderStatusGroups: List<UIOrderStatusGroup>,
    var uiOrderSummary: UIOrderSummary,
    var uiPaymentInfo: UIPaymentInfo,
    var shipmentStatus: Boolean
)  : Parcelable {
}
