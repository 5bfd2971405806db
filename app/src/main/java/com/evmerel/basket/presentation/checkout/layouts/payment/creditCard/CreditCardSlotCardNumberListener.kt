/*
 * Reacts to the card number field as the user types. On the first character it reports that
 * character and clears the CVV field. On the first eight characters it sets the CVV length limit
 * from the card type and reports the BIN, and it forwards installment cancellation as an action.
 * The CVV field is shared through a MutableState that may still be null, in which case the field
 * changes are skipped.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.creditCard

import android.text.InputFilter

import androidx.compose.runtime.MutableState

import cardtek.masterpass.attributes.CardNumberTextListener
import cardtek.masterpass.attributes.MasterPassEditText

import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.components.utils.safeGet

class CreditCardSlotCardNumberListener internal constructor(
    private val onAction: (CheckoutAction) -> Unit,
    private val cardCvvEt: MutableState<MasterPassEditText?>,
) : CardNumberTextListener {

    override fun getFirstChar(c: Char) {
        onAction.invoke(CheckoutAction.CreditCardActions.CreditCardFirstCharEntered(c.toString()))
        // Clearing here stops a code typed for an earlier number from staying in place.
        cardCvvEt.value?.clear()
    }

    override fun getFirst8Chars(bin: String?) {
        // This replaces every filter on the CVV field. The limit is 4 digits when isAmexCard(bin)
        // is true and 3 otherwise.
        cardCvvEt.value?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                (if (isAmexCard(bin)) {
                    4
                } else {
                    3
                })
            )
        )
        // A null bin returns here after the filter is already set, so no BIN action is sent.
        onAction.invoke(CheckoutAction.CreditCardActions.CreditCardBinEntered(bin ?: return))
    }

    override fun getFirst6Chars(s: String) {
        // no use
    }

    override fun cancelInstallment() {
        onAction.invoke(CheckoutAction.CreditCardActions.CreditCardCancelInstallment)
    }

}
