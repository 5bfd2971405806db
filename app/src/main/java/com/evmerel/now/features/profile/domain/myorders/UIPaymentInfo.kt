/*
 * Carries an order's payment details for display, with every amount held as a String and the
 * method typed by the shared PaymentType enum.
 */
package com.evmerel.now.features.profile.domain.myorders

import com.evmerel.now.core.enums.PaymentType

/**
 * All twelve fields are nullable, so any detail may be absent.
 */
data class UIPaymentInfo(
    val bankName: String?,
    val installmentCount: Int?,
    val maskedCardNumber: String?,
    val totalAmount: String?,
    val giftCardAmount: String?,
    val paymentType: PaymentType?,
    val payAtDoorAmount: String?,
    val defaultAmount: String?,
    val defaultMessage: String?,
    val bnplHopiAmount: String?,
    val bnplHopiDisplayName: String?,
    val bnplHopiInstallmentCount: Int?
)
