/*
 * Renders the Garanti Pay option in the checkout payment list as a column with a header row. The
 * slot keeps no state of its own: the caller passes visible, which both marks the header as
 * selected and drives the fade animation. A tap only reports the choice upward through onAction.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.garanti

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.basket.presentation.checkout.layouts.payment.PaymentHeader
import com.evmerel.components.EvmerelComponent
import com.evmerel.core.enums.PaymentMethodCodes
import com.evmerel.ui.ext.automationTag

@Composable
internal fun GarantiPaySlot(modifier: Modifier, visible: Boolean, onAction: (CheckoutAction) -> Unit) {
    // Tagged for UI automation and painted with the primary default background colour.
    Column(
        modifier = modifier
            .automationTag("checkout-payment-method")
            .background(EvmerelComponent.backgroundDefaultColors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is not toggled here: tapping sends OnClickPayment with the GARANTI_PAY code,
        // and the caller must set visible to true for the header to show as selected.
        PaymentHeader(
            modifier = Modifier,
            text = stringResource(R.string.checkout_garanti_pay_with_garanti),
            iconId = R.drawable.ic_garanti_pay_logo,
            badgeIconId = R.drawable.ic_new_badge,
            isSelected = visible,
            onClick = {
                onAction(CheckoutAction.OnClickPayment(PaymentMethodCodes.GARANTI_PAY))
            }
        )

        AnimatedVisibility(visible = visible, enter = fadeIn(), exit = fadeOut()) {
        }
    }
}
