/*
 * Holds what a cargo tracking sheet shows for cargo delivery, store pickup or a return, and
 * derives visibility flags and payment lookups from that data. The flags with an initializer are
 * computed once when an instance is built, while the image flag is a getter evaluated again on
 * each read. Each payment getter returns the first paymentInfo entry whose method code matches.
 */
package com.evmerel.profile.domain.myorders.model

import com.evmerel.core.EvmerelModel
import com.evmerel.core.enums.OrderShipmentStatus
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.safeFalse

/**
 * As a data class, equals and copy cover only these constructor values; copy rebuilds the derived
 * flags from the new values.
 */
data class CargoTrackingUiState(
    val isCargoTrackingSheetVisible: Boolean = false,
    var cargoCompanyName: String? = null,
    var cargoImageUrl: String? = null,
    var cargoTrackingNumber: String? = null,
    var cargoTrackingUrl: String? = null,
    val currentStatus: String? = null,
    val receiver: String? = null,
    val statuses: List<CargoStatusesUI>? = null,
    val storeAddress: String? = null,
    val workingHours: String? = null,
    val storeName: String? = null,
    val estimatedDeliveryDate: String? = null,
    val cargoOutOffice: String? = null,
    val cargoArrivedOffice: String? = null,
    val paymentInfo: List<OrderReturnPaymentInfoUI>? = null,
    val totalReturnAmount: String? = null,
    val trackingType: TrackingType? = TrackingType.DELIVERY_CARGO,
    val refundDeliveryTimeForStartDateStr: String? = null,
    val refundDeliveryTimeForEndDateStr: String? = null
) : EvmerelModel() {
    /**
     * Evaluated at construction, so later writes to the var fields, such as cargoTrackingNumber,
     * do not change this flag.
     */
    val isVisibleCargoTrackNumber: Boolean =
        !cargoTrackingNumber.isNullOrEmpty() && statuses?.lastOrNull()?.itemStatusCode != OrderShipmentStatus.RETURN_REJECTED.status

    val isDeliveryStore: Boolean = trackingType == TrackingType.DELIVERY_STORE

    val isReturnPaymentInfoVisible: Boolean = paymentInfo != null && trackingType == TrackingType.RETURN

    /**
     * Joins both refund date strings with a dash, so "A" and "B" give "A - B".
     */
    val returnRejectCargoDate: String =
        "$refundDeliveryTimeForStartDateStr - $refundDeliveryTimeForEndDateStr"

    val isCargoImageVisible: Boolean
        get() {
            // A null trackingType falls to the else branch and hides the image.
            return when (trackingType) {
                TrackingType.DELIVERY_STORE -> false
                TrackingType.DELIVERY_CARGO -> cargoImageUrl?.isNotEmpty().safeFalse
                TrackingType.RETURN -> cargoImageUrl?.isNotEmpty().safeFalse
                else -> false
            }
        }

    fun getCreditCartPaymentInfo(): OrderReturnPaymentInfoUI? {
        // Both credit card and Masterpass codes count; null paymentInfo becomes an empty list, so
        // the result is null.
        return paymentInfo.orEmpty().firstOrNull { it.paymentMethodCode == PaymentMethodCodes.CREDIT_CARD.value || it.paymentMethodCode == PaymentMethodCodes.MASTERPASS.value }
    }

    fun getPayAtDoorPaymentInfo(): OrderReturnPaymentInfoUI? {
        return paymentInfo.orEmpty().firstOrNull { it.paymentMethodCode == PaymentMethodCodes.PAY_AT_DOOR_CASH.value }
    }

    fun getHopiPaymentInfo(): OrderReturnPaymentInfoUI? {
        return paymentInfo.orEmpty().firstOrNull { it.paymentMethodCode == PaymentMethodCodes.HOPI.value }
    }

    fun getHopiBNPPaymentInfo(): OrderReturnPaymentInfoUI? {
        return paymentInfo.orEmpty().firstOrNull { it.paymentMethodCode == PaymentMethodCodes.HOPI_BNPL.value }
    }

    fun getGiftCardPaymentInfo(): OrderReturnPaymentInfoUI? {
        return paymentInfo.orEmpty().firstOrNull { it.paymentMethodCode == PaymentMethodCodes.GIFT_CARD.value }
    }
}
