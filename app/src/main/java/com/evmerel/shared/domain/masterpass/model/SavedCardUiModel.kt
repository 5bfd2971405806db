/*
 * Holds display data for one saved payment card, and works out from that data an Amex flag and the
 * chosen installment count.
 */
package com.evmerel.shared.domain.masterpass.model

import com.evmerel.core.EvmerelModel
import com.evmerel.core.ext.getSafeFalse

data class SavedCardUiModel(
    val macroMerchantId: String?,
    val isSelected: Boolean = false,
    val cardName: String? = null,
    val cardNumber: String? = null,
    val token: String? = null,
    val isBnpl: Boolean? = false,
    val bnplMessage: String? = null,
    val bankImageUrl: String? = null,
    val installments: List<InstallmentOption>? = null,
) : EvmerelModel() {

    // American Express card numbers start with 34 or 37
    val isAmex: Boolean = cardNumber?.startsWith("34") == true || cardNumber?.startsWith("37") == true

    /**
     * Takes the first option whose isSelected.getSafeFalse() is true, so the first match wins if
     * several are selected; a null list, no matching option or a null count all yield 1.
     */
    fun getInstallmentCount(): Int {
        return installments?.firstOrNull { it.isSelected.getSafeFalse() }?.installmentCount ?: 1
    }
}
