/*
 * Pick one payment out of an order's payment list, which may be null, by its method code; each
 * lookup returns the first match, or null when the list is null or holds no such payment.
 */
package com.evmerel.local_components.payment.paymentInfo

/** The card payment of an order (a new card or a saved Masterpass card), if it has one. */
fun List<PaymentInfoModel>?.getCardInfo(): PaymentInfoModel? = this?.firstOrNull {
    // Either code counts as a card; if the list holds both, whichever comes first is returned.
    it.paymentType == EvmerelPaymentMethodCodes.CREDIT_CARD || it.paymentType == EvmerelPaymentMethodCodes.MASTERPASS
}

fun List<PaymentInfoModel>?.getGarantiPaymentInfo(): PaymentInfoModel? = this?.firstOrNull { it.paymentType == EvmerelPaymentMethodCodes.GARANTI_PAY }

fun List<PaymentInfoModel>?.getGiftCardPaymentInfo(): PaymentInfoModel? = this?.firstOrNull { it.paymentType == EvmerelPaymentMethodCodes.GIFT_CARD }

/**
 * HOPI_BNPL is a separate code from HOPI, so getHopiPaymentInfo never returns this entry.
 */
fun List<PaymentInfoModel>?.getHopiBnplPaymentInfo(): PaymentInfoModel? = this?.firstOrNull { it.paymentType == EvmerelPaymentMethodCodes.HOPI_BNPL }

fun List<PaymentInfoModel>?.getHopiPaymentInfo(): PaymentInfoModel? = this?.firstOrNull { it.paymentType == EvmerelPaymentMethodCodes.HOPI }

fun List<PaymentInfoModel>?.getPayAtDoorPaymentInfo(): PaymentInfoModel? = this?.firstOrNull { it.paymentType == EvmerelPaymentMethodCodes.PAY_AT_DOOR_CASH }
