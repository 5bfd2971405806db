/*
 * Picks payment entries out of an order detail's paymentInfo list. Each method-specific helper
 * returns the first entry whose paymentMethodCode equals a PaymentMethodCodes value. It returns
 * null when the list is null or empty, or when nothing matches, and null entries never match.
 */
package com.evmerel.myorders

import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.myorders.model.CustomerOrderItemsPaymentInfoDto
import com.evmerel.myorders.model.OrderDetailResponse

/**
 * Matches either CREDIT_CARD or MASTERPASS. With Masterpass listed before card, the Masterpass
 * entry is returned.
 */
fun OrderDetailResponse.getCreditCartPaymentInfo(): CustomerOrderItemsPaymentInfoDto? {
    return paymentInfo?.firstOrNull {
        it?.paymentMethodCode == PaymentMethodCodes.CREDIT_CARD.value || it?.paymentMethodCode == PaymentMethodCodes.MASTERPASS.value
    }
}

fun OrderDetailResponse.getPayAtDoorPaymentInfo(): CustomerOrderItemsPaymentInfoDto? {
    return paymentInfo?.firstOrNull {
        it?.paymentMethodCode == PaymentMethodCodes.PAY_AT_DOOR_CASH.value
    }
}

fun OrderDetailResponse.getGiftCardPaymentInfo(): CustomerOrderItemsPaymentInfoDto? {
    return paymentInfo?.firstOrNull {
        it?.paymentMethodCode == PaymentMethodCodes.GIFT_CARD.value
    }
}

/**
 * Takes the first entry whatever its method. If that entry is null, the result is null instead of
 * the next entry.
 */
fun OrderDetailResponse.getDefaultDisplayMessage(): String? {
    return paymentInfo?.firstOrNull()?.paymentMethodDisplayName
}

fun OrderDetailResponse.getDefaultAmount(): String? {
    return paymentInfo?.firstOrNull()?.getAmountString()
}

fun OrderDetailResponse.getBNPLHopiPayInfo(): CustomerOrderItemsPaymentInfoDto? {
    return paymentInfo?.firstOrNull {
        it?.paymentMethodCode == PaymentMethodCodes.HOPI_BNPL.value
    }
}
