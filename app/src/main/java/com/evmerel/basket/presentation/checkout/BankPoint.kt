/*
 * Holds the bank point state for checkout, including used and available amounts and sheet
 * visibility, and derives two visibility checks from those amounts.
 */
package com.evmerel.basket.presentation.checkout

import com.evmerel.components.utils.getSafe

data class BankPoint(
    val usedBankPointAmount: Double? = null,
    val bankPointCardBrand: String? = null,
    val availableBankPoint: Double? = null,
    val useBankPoint: Boolean = false,
    val isInputSheetVisible: Boolean = false,
) {
    fun isMessageVisible(): Boolean {
        // True when no points are applied, meaning the used amount is zero or negative.
        return usedBankPointAmount.getSafe() <= 0
    }

    fun isBankPointVisible(): Boolean {
        // True only for a positive available balance, so 0.0 hides it and 12.5 shows it.
        return availableBankPoint.getSafe() > 0
    }
}
