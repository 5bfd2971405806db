package com.evmerel.now.core.ui.enums

/**
 * Credit Card türünü belirleyen enum sınıfı
 */
enum class CreditCardEMV(val status: Int){
    /**
     * Each card type carries a fixed, distinct status integer, so status maps back to one type.
     */
    AMEX(3),
    MASTERCARD(5),
    VISA(4),
    TROY(9)
}
