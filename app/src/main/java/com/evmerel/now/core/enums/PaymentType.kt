package com.evmerel.now.core.enums

/** The ways a Now order can be paid; type is the backend's payment method code. */
enum class PaymentType(val type: String) {
    MASTERPASS(PaymentMethodCodes.Masterpass.value),
    PAY_AT_DOOR_CARD(PaymentMethodCodes.PayAtDoorCard.value),
    PARACIK(PaymentMethodCodes.HopiWithEvmerelNow.value),
}
