package com.evmerel.core.enums

/** Payment methods; value is the code the backend uses for the method. */
enum class PaymentMethodCodes(val value: String) {
    CREDIT_CARD("credit_card"),
    MASTERPASS("masterpass"),
    GARANTI_PAY("garanti_pay"),
    PAY_AT_DOOR_CASH("pay_at_door_cash"),
    PAY_AT_DOOR_CARD("pay_at_door_card"),
    GIFT_CARD("gift_card"),
    HOPI("hopi"),
    HOPI_BNPL("hopi_bnpl"),
}
