/*
 * Lays out a centred caution block: a heading text above two full-width buttons. It holds no state
 * and only hands each button tap to its own callback, so the caller decides what each choice does.
 */
package com.evmerel.now.basket.cart.layouts.hopi.layouts

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

/**
 * Hopi earnings come only with a Masterpass payment: pay with Masterpass, or drop the Hopi offer
 * and pay at the door by card.
 */
@Composable
fun HopiEarnCaution(
    onClickMasterPass: () -> Unit,
    onClickPayAtDoor: () -> Unit,
) {
    // The 16dp side padding applies to the whole column, so both MatchParent buttons span the
    // width minus those margins.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // TextAlign.Center centres each wrapped line inside the text, while the column's alignment
        // only centres the text block itself.
        Text(
            text = stringResource(id = R.string.text_hopi_paracik_kazanimi),
            modifier = Modifier.padding(top = 16.dp, bottom = 24.dp),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h5
        )

        // Its 15dp bottom padding is the gap to the secondary button below.
        EvmerelButtons.CustomColorButton(
            text = stringResource(id = R.string.checkout_payment_masterpass_confirm_button),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            textColor = EvmerelColors.darkest,
            backgroundColor = EvmerelColors.bnGreen,
            padding = PaddingValues(bottom = 15.dp),
            onClick = onClickMasterPass
        )

        // The 16dp bottom padding closes the block below the last button.
        EvmerelButtons.SecondaryButton(
            text = stringResource(id = R.string.pay_at_door_by_card),
            buttonWidth = EvmerelButtonWidth.MatchParent,
            padding = PaddingValues(bottom = 16.dp),
            onClick = onClickPayAtDoor
        )
    }
}
