/*
 * Reads the selected saved card and installment option out of a Payment's MasterPass lists.
 */
package com.evmerel.now.basket.checkout.ext

import com.evmerel.now.basket.checkout.Payment
import com.evmerel.now.basket.domain.model.payment.MasterPassInstallmentOption
import com.evmerel.now.basket.domain.model.payment.SavedCard
import com.evmerel.now.core.ext.getSafe

/**
 * A null selectedCard picks index 0, and a null card list gives null.
 */
fun Payment.getSelectedCard(): SavedCard? = masterPassCards?.get(selectedCard ?: 0)

/**
 * Falls back to 1 when the installment list or the chosen entry's installmentCount is null.
 */
fun Payment.getSelectedInstallment(): Int =
        masterPassInstallments?.get(getSafe(selectedInstallment))?.installmentCount
    ?: 1

/**
 * Any exception from the lookup, such as an index outside the list, returns null instead of
 * propagating.
 */
fun Payment.getSelectedInstallmentInfo(): MasterPassInstallmentOption? = try {
    masterPassInstallments?.get(getSafe(selectedInstallment))
} catch (e: Exception) {
    null
}
