/*
 * Checks whether a payment methods list offers MasterPass; a method counts only when its code
 * matches and it is active.
 */
package com.evmerel.basket.domain.ext

import com.evmerel.basket.domain.model.payment.PaymentMethod
import com.evmerel.basket.domain.model.payment.PaymentMethodsList
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.core.ext.getSafeFalse

/**
 * Returns null, not false, when the list itself is null.
 */
fun PaymentMethodsList.isMasterPassAvailable(): Boolean? {
    return paymentMethodsList?.any {
        it?.isPaymentTypeAvailable(PaymentMethodCodes.MASTERPASS.value).getSafeFalse()
    }
}

fun PaymentMethod.isPaymentTypeAvailable(paymentType: String): Boolean {
    return paymentMethodCode == paymentType && active.getSafeFalse()
}
