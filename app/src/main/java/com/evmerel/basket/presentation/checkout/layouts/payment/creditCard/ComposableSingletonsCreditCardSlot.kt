/*
 * Holds two composable lambdas as singleton values for the credit-card slot. One is a
 * question-mark icon whose modifier comes from the caller, and the other is the body text of the
 * CVV info tooltip.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.creditCard

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions

internal object ComposableSingletonsCreditCardSlot {

    /**
     * The caller passes the modifier, so size, placement and click handling stay at the call site.
     * The icon is tinted with the default primary foreground colour.
     */
    val questionIconLambda: @Composable (Modifier) -> Unit = { modifier ->
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_QUESTION_MEDIUM.id),
            contentDescription = "BI_QUESTION_MEDIUM",
            modifier = modifier,
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
    }

    /**
     * The text colour comes from the inverse foreground palette, not the default one the icon
     * uses. Padding is SMALL horizontally and SMALL_X vertically.
     */
    val cvvInfoTooltipLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.checkout_payment_credit_card_cvv_info_tooltip_text),
            modifier = Modifier.padding(horizontal = Dimensions.SMALL, vertical = Dimensions.SMALL_X),
            textAlign = TextAlign.Start,
            style = EvmerelTypography.p14.copy(color = EvmerelComponent.foregroundInverseColors.primary),
        )
    }
}
