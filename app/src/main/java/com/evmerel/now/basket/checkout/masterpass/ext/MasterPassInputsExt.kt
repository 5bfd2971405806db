package com.evmerel.now.basket.checkout.masterpass.ext

import com.evmerel.basket.presentation.checkout.masterpass.ext.MasterPassInputValidation

/**
 * Whether a new card can be saved: the card number (the receiver), the holder name, the expiry date
 * and the CVV all passed their checks, and the Masterpass terms are accepted.
 */
fun MasterPassInputValidation.areInputsOK(
    cardHolderName: MasterPassInputValidation,
    expireDate: MasterPassInputValidation,
    cvv: MasterPassInputValidation,
    isTermsChecked: Boolean
): Boolean = listOf(this, cardHolderName, expireDate, cvv).all { it == MasterPassInputValidation.OK } && isTermsChecked
