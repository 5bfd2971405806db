/*
 * Picks a card-brand icon from the first digit of a BIN string by comparing that digit with
 * CreditCardEMV status values. A null or empty BIN skips the lookup and, like any unmatched digit,
 * gets the small Masterpass icon.
 */
package com.evmerel.now.core.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.evmerel.now.core.ext.safeCastToInt
import com.evmerel.now.core.ui.R
import com.evmerel.now.core.ui.enums.CreditCardEMV

@Composable
fun getCreditCardIcon(binNumber: String?): Painter {
    // Only the first character matters; takeIf keeps substring(0, 1) from throwing on an empty
    // string.
    val prefix = binNumber?.takeIf { it.isNotEmpty() }?.substring(0, 1)
    val creditCardEmv = prefix?.safeCastToInt()

    return when {
        // Mastercard and the else branch deliberately share the same drawable.
        creditCardEmv == CreditCardEMV.MASTERCARD.status -> painterResource(R.drawable.ic_masterpass_small)
        creditCardEmv == CreditCardEMV.VISA.status       -> painterResource(R.drawable.ic_visa)
        creditCardEmv == CreditCardEMV.AMEX.status       -> painterResource(R.drawable.ic_amex)
        creditCardEmv == CreditCardEMV.TROY.status       -> painterResource(R.drawable.ic_troy)
        else                                              -> painterResource(R.drawable.ic_masterpass_small)
    }
}
