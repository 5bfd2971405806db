/*
 * Derives display flags, a shipment id and a tracking type for one order status group from
 * nullable order fields. The flags are body properties, computed once when the object is built, so
 * copy() recomputes them. getShipmentIdByType and trackingType test return demand and store
 * tracking in a similar order, so edits to one should be checked against the other.
 */
package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.enums.OrderShipmentStatus
import com.evmerel.core.ext.safe
import com.evmerel.core.ext.safeFalse
import com.evmerel.core.ext.safeTrue
import com.evmerel.core.ext.safeZero

data class UIOrderStatusGroup(
    val orderId:Long?,
    val orderNo: String?,
    val shipmentKey: String?,
    val itemStatusKey:String?,
    val statusText:String?,
    val statusTextInfo:String?,
    val statusDesc:String?,
    val cargoImgUrl:String?,
    val returnCode: String?,
    val uiOrderProductItems:List<UIOrderProductItem>?,
    val isValidWhereIsCargo:Boolean?,
    val isValidInvoice:Boolean?,
    val isValidReturnRequest:Boolean?,
    val isValidProductCancelable:Boolean?,
    val isValidCancelReturnRequest:Boolean?,
    val isValidReturnStatus:Boolean? = false,
    val cargoCompanyName:String?,
    val cargoCompanyLogoUrl: String?,
    val canBeReturn:Boolean?,
    val canBeReturnStore:Boolean?,
    val hasReturnDemand:Boolean?,
    val isPayAtDoor: Boolean?,
    val isShipmentStarted: Boolean?,
    val isShowOrderTracking: Boolean?,
    val forReturnOnStore: Boolean? = null,
    val invoiceId: Long? = null,
    val isDigitalProduct: Boolean?,
    val isItemsReturnForbidden: Boolean?,
    val returnForbiddenText:String?

) {


    /**
     * Both parts must hold, so an empty or null returnCode hides the code whatever
     * forReturnOnStore is.
     */
    val isReturnCodeVisible:Boolean =  forReturnOnStore.safeFalse.not() && returnCode.isNullOrEmpty().not()

    val isMoreInfoBtnVisible:Boolean = itemStatusKey == OrderShipmentStatus.RETURNED.status || itemStatusKey == OrderShipmentStatus.CANCELLED.status

    /**
     * Any one of four conditions is enough; a status description of even one character shows the
     * area.
     */
    val isInfoAreaVisible:Boolean =
        isValidReturnStatus.safeFalse
                || isMoreInfoBtnVisible
                || isReturnCodeVisible
                || statusDesc?.length.safeZero > 0

    val isClickedAndCollectIconVisible:Boolean =  itemStatusKey ==  OrderShipmentStatus.ARRIVED_TO_STORE.status

    /**
     * True when any one of the four action flags passes through safeFalse as true.
     */
    val isOrderActionButtonVisible:Boolean  =
        isValidWhereIsCargo.safeFalse ||
                isValidProductCancelable.safeFalse ||
                canBeReturn.safeFalse ||
                isValidInvoice.safeFalse


    // Return shipment id only applies to a not yet started, non-store-tracked return
    fun getShipmentIdByType() :String {
        // Branch order matters: a started shipment or store tracking wins over a return, so
        // returnShipmentId is picked only when neither holds. A null or empty item list yields
        // the default.
        return  when {
            // The first item's shipmentId stands for the whole group; the other items are not
            // read.
            isShipmentStarted.safeFalse ->  uiOrderProductItems?.firstOrNull()?.shipmentId.safe
            isShowOrderTracking.safeFalse ->  uiOrderProductItems?.firstOrNull()?.shipmentId.safe
            hasReturnDemand.safeTrue || isValidReturnStatus.safeFalse ->  uiOrderProductItems?.firstOrNull()?.returnShipmentId.safe
            else ->  uiOrderProductItems?.firstOrNull()?.shipmentId.safe
        }
    }

    /**
     * Unlike the stored flags, this getter is re-evaluated on every access. It has no
     * shipment-started branch, so a started shipment with a return demand gives RETURN here while
     * getShipmentIdByType returns shipmentId.
     */
    val trackingType: TrackingType
        get() = when {
            hasReturnDemand.safeTrue || isValidReturnStatus.safeFalse -> TrackingType.RETURN
            isShowOrderTracking.safeFalse -> TrackingType.DELIVERY_STORE
            else -> TrackingType.DELIVERY_CARGO
        }

}
