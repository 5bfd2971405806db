/*
 * Holds the validation result of each card entry field, plus per-field force-error flags, two of
 * which are nullable. It turns these results into one validity flag and into string resource ids
 * for the name and expiry-date error messages.
 */
package com.evmerel.basket.presentation.checkout

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation

data class CreditCardValidation(
    val cardNumberError: MasterPassInputValidation = MasterPassInputValidation.OK,
    val cardHolderNameError: MasterPassInputValidation = MasterPassInputValidation.OK,
    val expireDateError: MasterPassInputValidation = MasterPassInputValidation.OK,
    val cvvError: MasterPassInputValidation = MasterPassInputValidation.OK,
    val forceErrorCardNumber: Boolean = false,
    val forceErrorCardHolderName: Boolean? = null,
    val forceErrorExpireDate: Boolean? = null,
    val forceErrorCvv: Boolean = false
) {
    /**
     * True only when all four error fields equal OK. The chain stops at the first field that
     * differs, and the force-error flags play no part in the result.
     */
    fun isValid(): Boolean = with(cardNumberError) { this == MasterPassInputValidation.OK }
            && with(cardHolderNameError) { this == MasterPassInputValidation.OK }
            && with(expireDateError) { this == MasterPassInputValidation.OK }
            && with(cvvError) { this == MasterPassInputValidation.OK }

    /**
     * Only CARD_HOLDER_NAME_WRONG gets its own message. Every other value, OK included, maps to
     * the empty-name message, so the result means something only when the field holds an error.
     */
    fun getCardHolderNameErrorStringResourceId() = when (cardHolderNameError) {
        MasterPassInputValidation.CARD_HOLDER_NAME_WRONG -> {
            R.string.checkout_payment_masterpass_add_card_name_wrong
        }
        else -> {
            R.string.checkout_payment_masterpass_add_card_name_empty
        }
    }
    /**
     * EXPIRE_DATE_EMPTY and EXPIRE_DATE_EXPIRED each get a message of their own. Every other
     * value, OK included, falls back to the wrong-date message.
     */
    fun getExpireDateErrorStringResourceId() = when (expireDateError) {
        MasterPassInputValidation.EXPIRE_DATE_EMPTY -> R.string.checkout_payment_masterpass_add_card_expire_date_empty
        MasterPassInputValidation.EXPIRE_DATE_EXPIRED -> R.string.checkout_payment_credit_card_enter_valid_date_expired
        else -> R.string.checkout_payment_masterpass_add_card_expire_date_wrong
    }
}
