/*
 * Draws one full-width row on the primary background: an info icon followed by a short message,
 * with the row tagged for automated tests.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.giftcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.evmerel.basket.presentation.R
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.ext.automationTag

/**
 * Shown under an applied gift card whose balance does not cover the basket: the rest is paid with
 * one of the payment methods below it.
 */
@Composable
internal fun TopOffView() {
    // Top alignment keeps the icon level with the first line of the message when the text wraps.
    // The padding comes after the background in the chain, so the coloured area includes that
    // spacing.
    Row(
        modifier = Modifier
            .automationTag("checkout-gift-card-top-off")
            .fillMaxWidth()
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .padding(horizontal = Dimensions.MEDIUM, vertical = Dimensions.SMALL),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The empty content description gives the icon no label of its own, because the text next
        // to it carries the message. Its end padding is the only gap between icon and text.
        Icon(
            painter = painterResource(EvmerelIcons.BI_INFO_LIGHT.id),
            contentDescription = "",
            modifier = Modifier
                .padding(end = Dimensions.SMALL)
                .size(Dimensions.MEDIUM),
            tint = EvmerelComponent.foregroundDefaultColors.primary
        )
        // The message comes from a string resource, so it follows the app's locale, and it is set
        // in the small p12 style.
        TextPrimary(
            text = stringResource(R.string.checkout_gift_card_top_off_info),
            style = EvmerelTypography.p12
        )
    }
}
