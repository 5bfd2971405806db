package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel
import com.evmerel.shared.domain.masterpass.ClearCardNumberReasonType

/**
 * The card Masterpass handed back in clear, and why it was asked for.
 */
data class ClearCreditCardInfoUiModel(
    val cardNumber: String?,
    val expireMonth: String?,
    val expireYear: String?,
    val cardHolderName: String?,
    val cvv: String?,
    val isSuccess: Boolean,
    val clearCardNumberReasonType: ClearCardNumberReasonType
) : EvmerelModel() {
    val creditCardNumber: String? get() = cardNumber
}
