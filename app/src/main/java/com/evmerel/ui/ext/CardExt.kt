package com.evmerel.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.evmerel.components.uioptions.EvmerelLogos
import com.evmerel.components.utils.safeCastToInt
import com.evmerel.ui.enums.CreditCardEMV

/** The logo of the card's scheme, judged from the first digit of its number (Masterpass if unknown). */
@Composable
fun getCreditCardIcon(accountNumber: String?): Painter = painterResource(id = accountNumber.getCreditCardIcon())

/** The drawable id of that logo, for state that keeps the icon as a resource id. */
fun String?.getCreditCardIcon(): Int = when (this?.takeIf { it.isNotEmpty() }?.substring(0, 1)?.safeCastToInt()) {
    CreditCardEMV.VISA.status -> EvmerelLogos.VISA_SMALL.id
    CreditCardEMV.AMEX.status -> EvmerelLogos.AMEX_SMALL.id
    CreditCardEMV.TROY.status -> EvmerelLogos.TROY_SMALL.id
    else -> EvmerelLogos.MASTERPASS_SMALL.id
}
