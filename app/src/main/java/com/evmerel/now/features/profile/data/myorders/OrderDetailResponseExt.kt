package com.evmerel.now.features.profile.data.myorders

import com.evmerel.now.core.enums.PaymentMethodCodes
import com.evmerel.now.core.ext.getPriceWithCurrency

/** The order's payment step of the given method, if it was paid that way. */
private fun OrderDetailResponse.paymentOf(vararg codes: PaymentMethodCodes) =
    paymentInfo?.firstOrNull { payment -> codes.any { it.value == payment?.paymentMethodCode } }

fun OrderDetailResponse.getCreditCartPaymentInfo() = paymentOf(PaymentMethodCodes.CreditCard, PaymentMethodCodes.Masterpass)

fun OrderDetailResponse.getGiftCardPaymentInfo() = paymentOf(PaymentMethodCodes.GiftCard)

fun OrderDetailResponse.getPayAtDoorPaymentInfo() = paymentOf(PaymentMethodCodes.PayAtDoorCash, PaymentMethodCodes.PayAtDoorCard)

fun OrderDetailResponse.getBNPLHopiPayInfo() = paymentOf(PaymentMethodCodes.HopiPay)

/**
 * The payment the payment row names and shows the amount of: one of a method the screen has no own row for (the first
 * one that is none of the above), else the order's first payment.
 */
private fun OrderDetailResponse.getDefaultPaymentInfo() = paymentInfo?.firstOrNull { payment ->
    listOf(
        PaymentMethodCodes.CreditCard, PaymentMethodCodes.Masterpass, PaymentMethodCodes.GiftCard,
        PaymentMethodCodes.PayAtDoorCash, PaymentMethodCodes.PayAtDoorCard, PaymentMethodCodes.HopiPay,
        PaymentMethodCodes.HopiWithEvmerelNow
    ).none { it.value == payment?.paymentMethodCode }
} ?: paymentInfo?.firstOrNull()

fun OrderDetailResponse.getDefaultAmount(): String? = getDefaultPaymentInfo()?.getAmountString()

fun OrderDetailResponse.getDefaultDisplayMessage(): String? =
    getDefaultPaymentInfo()?.let { it.displayMessage ?: it.paymentMethodDisplayName }

/** The amount as the service formats it, or formatted here when it sent only the number. */
fun CustomerOrderItemsPaymentInfoDto.getAmountString(): String? = amountString ?: amount?.getPriceWithCurrency()
