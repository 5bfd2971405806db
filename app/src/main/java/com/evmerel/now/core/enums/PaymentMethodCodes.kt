package com.evmerel.now.core.enums

/**
 * value is lowercase snake_case, e.g. HopiWithEvmerelNow is "hopi_with_boynernow".
 */
enum class PaymentMethodCodes(val value: String) {
    GiftCard("gift_card"),
    Hopi("hopi"),
    HopiPay("hopi_pay"),
    CreditCard("credit_card"),
    PayAtDoorCash("pay_at_door_cash"),
    PayAtDoorCard("pay_at_door_card"),
    Masterpass("masterpass"),
    HopiWithEvmerelNow("hopi_with_boynernow"),
}
