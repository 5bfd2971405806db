/*
 * Renders a Masterpass prompt telling the customer that a saved card exists for their phone
 * number, laid out top to bottom as icon, title, description and a full-width button. The screen
 * keeps no state of its own: the caller supplies the modifier, the phone number and an action
 * callback. The button is the one place where control leaves the screen, by sending a checkout
 * action. A preview sets up the colour set first and then renders the screen with sample values.
 */
package com.evmerel.basket.presentation.checkout.layouts.payment.masterpass

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.basket.presentation.R
import com.evmerel.basket.presentation.checkout.CheckoutAction
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.service.timer.EvmerelTimer

/**
 * The caller's modifier decides size, padding and background; the screen only adds an automation
 * tag to it.
 */
@Composable
fun SavedCardAlertScreen(
    modifier: Modifier,
    customerPhone: String,
    timer: EvmerelTimer.Timer? = null,
    onAction: (CheckoutAction) -> Unit
) {
    // The tag is attached to the whole column, so the icon, texts and button share one tag.
    Column(
        modifier = modifier.automationTag("checkout-masterpass-login-button"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Color.Unspecified leaves the drawable in its own colours instead of tinting it.
        Icon(
            painter = painterResource(R.drawable.ic_masterpass),
            contentDescription = stringResource(R.string.checkout_payment_masterpass_saved_card_content_desc),
            modifier = Modifier,
            tint = Color.Unspecified
        )
        Text(
            text = stringResource(R.string.checkout_payment_masterpass_have_saved_card),
            modifier =Modifier.padding(top = 12.dp),
            style = EvmerelTypography.h5.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        // The phone number is passed as the format argument of the string resource, so the
        // resource needs a matching placeholder.
        Text(
            text = stringResource(R.string.checkout_payment_masterpass_have_saved_card_desc,customerPhone),
            modifier = Modifier.padding(top = 12.dp,bottom = 16.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            style = EvmerelTypography.p14.copy(
                color = EvmerelComponent.foregroundDefaultColors.primary
            )
        )
        // Pressing the button sends OnClickLinkedMasterPassAccount through onAction; what happens
        // next is up to the caller.
        EvmerelButtons.CustomColorButton(
            text = stringResource(R.string.checkout_payment_masterpass_have_saved_card_button),
            fontColor = EvmerelColors.white,
            backgroundColor = EvmerelColors.cinnabar,
            width = EvmerelButtonWidth.MatchParent,
            onButtonPressed = {
                onAction(CheckoutAction.MasterpassActions.OnClickLinkedMasterPassAccount)
            }
        )
    }
}

@Preview(showBackground = false)
@Composable
private fun SavedCardAlertPreview() {
    // Runs before any EvmerelComponent colours are read below.
    ColorSet.setEvmerelColors()

    // Padding comes before background, so the top MEDIUM gap stays outside the coloured area,
    // while the paddings added in the call below inset the content inside it.
    val modifier = Modifier
        .padding(top = Dimensions.MEDIUM)
        .background(EvmerelComponent.backgroundDefaultColors.primary)
    SavedCardAlertScreen(
        modifier = modifier
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.LARGE_X,
                end = Dimensions.MEDIUM,
                bottom = Dimensions.LARGE_X
            ),
        customerPhone = "5555555555",
        timer= EvmerelTimer.Timer(),
        onAction = {})
}
