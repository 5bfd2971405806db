package com.evmerel.profile.presentation.myorders.detail

import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.local_components.payment.paymentInfo.EvmerelPaymentMethodCodes

/**
 * Each code maps to the entry of the same name. With no else branch, a new PaymentMethodCodes
 * entry fails compilation until it is mapped here.
 */
fun PaymentMethodCodes.getEvmerelMethodCodes(): EvmerelPaymentMethodCodes {
    return when (this) {
        PaymentMethodCodes.HOPI -> EvmerelPaymentMethodCodes.HOPI
        PaymentMethodCodes.CREDIT_CARD -> EvmerelPaymentMethodCodes.CREDIT_CARD
        PaymentMethodCodes.GIFT_CARD -> EvmerelPaymentMethodCodes.GIFT_CARD
        PaymentMethodCodes.GARANTI_PAY -> EvmerelPaymentMethodCodes.GARANTI_PAY
        PaymentMethodCodes.HOPI_BNPL -> EvmerelPaymentMethodCodes.HOPI_BNPL
        PaymentMethodCodes.PAY_AT_DOOR_CASH -> EvmerelPaymentMethodCodes.PAY_AT_DOOR_CASH
        PaymentMethodCodes.MASTERPASS -> EvmerelPaymentMethodCodes.MASTERPASS
    }
}
