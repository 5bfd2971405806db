package com.evmerel.local_components.payment.paymentInfo

/** Payment methods as the payment info card knows them; value is the backend's method code. */
enum class EvmerelPaymentMethodCodes(val value: String) {
    CREDIT_CARD("credit_card"),
    MASTERPASS("masterpass"),
    GARANTI_PAY("garanti_pay"),
    PAY_AT_DOOR_CASH("pay_at_door_cash"),
    PAY_AT_DOOR_CARD("pay_at_door_card"),
    GIFT_CARD("gift_card"),
    HOPI("hopi"),
    HOPI_BNPL("hopi_bnpl"),
}
