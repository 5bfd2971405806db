/*
 * Lays out a full-screen white column holding an illustration, a centered message and a full-width
 * colored button, with every label and image taken from app resources. The button is the only
 * interactive element, and its taps go to the caller through onContinueClicked. ShowPage renders
 * the same layout with a callback that does nothing.
 */
package com.evmerel.now.shared.feature.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography

@Composable
internal fun AddressNeedLayout(
    onContinueClicked: () -> Unit,
) {
    // The column has side and bottom padding but no top padding, so the only gap above the
    // illustration is its own 4dp top padding.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(EvmerelColors.white)
            .padding(
                start = 24.dp,
                end = 24.dp,
                bottom = 16.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // A null content description marks the illustration as decorative, so accessibility
        // services skip it.
        Image(
            painterResource(R.drawable.ic_now_no_available_location),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    top = 4.dp,
                )
                .align(Alignment.CenterHorizontally),
        )

        // Filling the width and centering the text lets long messages wrap and stay centered
        // within the 24dp side margins.
        Text(
            stringResource(R.string.need_address_for_showing_product),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 24.dp,
                    bottom = 16.dp,
                ),
            color = EvmerelColors.darkest,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.p16,
        )

        // Each click calls onContinueClicked once; the button does nothing else.
        EvmerelButtons.CustomColorButton(
            text = stringResource(R.string.need_address_add_address),
            textColor = EvmerelColors.darkest,
            backgroundColor = EvmerelColors.bnGreen,
            buttonWidth = EvmerelButtonWidth.MatchParent,
            onClick = { onContinueClicked.invoke() },
        )

        // This 8dp spacer adds to the column's 16dp bottom padding, leaving 24dp below the button.
        Spacer(
            modifier = Modifier
                .height(8.dp),
        )
    }
}

/**
 * Renders the layout with an empty callback, so tapping its button has no effect.
 */
@Composable
fun ShowPage() {
    AddressNeedLayout(
        onContinueClicked = {},
    )
}
