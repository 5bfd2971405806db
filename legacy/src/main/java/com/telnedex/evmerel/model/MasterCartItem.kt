/*
 * Wraps a MasterPass card with a selection flag, an optional card model holding installment
 * options, and an edit text. getCardItem builds the wrapper from a library card, and the helpers
 * then read maskedPan and the model's option list. They return "" or null, or do nothing, while
 * those are unset.
 */
package com.telnedex.evmerel.model

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard

/**
 * @see cardtek.masterpass.data.MasterPassCard
 */
data class MasterCartItem(
    var isSelected: Boolean = false,
    var masterPassCardModel: MasterPassCardModel? = null,
    var masterPassEditText: MasterPassEditText? = null
): MasterPassCard() {
    companion object {
        /**
         * Copies only the listed card fields, so isSelected stays false and the model and edit
         * text stay null until the caller sets them.
         */
        fun getCardItem(card: MasterPassCard): MasterCartItem {
            return MasterCartItem().apply {
                bankIca = card.bankIca
                cardStatus = card.cardStatus
                eftCode = card.eftCode
                isMasterPassMember = card.isMasterPassMember
                loyaltyCode = card.loyaltyCode
                maskedPan = card.maskedPan
                name = card.name
                productName = card.productName
                promtCpin = card.promtCpin
                uniqueId = card.uniqueId
                value2 = card.value2
            }
        }
    }

    /**
     * Groups the mask in fours and keeps at most four groups, so "ABCDEFGHIJKLMNOPQR" shows as
     * "ABCD EFGH IJKL MNOP", and null gives "".
     */
    fun getCardNumberDisplay() = maskedPan?.chunked(4)?.take(4)?.joinToString(" ") ?: ""

    fun getSelectedOption(): InstallmentOption? {
        // Returns the first option whose selected flag holds true, or null when none does or the
        // model is unset.
        return masterPassCardModel?.installmentOptions?.find { it.selected.get() == true }
    }

    fun setSelectedOption(option: InstallmentOption) {
        // Marks every option whose id equals option.id and clears all the others; it does nothing
        // when the model or its list is null.
        masterPassCardModel?.installmentOptions?.forEach { it.selected.set(it.id == option.id) }
    }
}
