/*
 * Shows a white row with a checkbox beside the terms-and-conditions text. The checked state lives
 * with the caller: a tap only invokes onClick, and the caller must pass a new checked value to
 * change what is shown.
 */
package com.evmerel.now.basket.checkout.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.checkbox.EvmerelCheckBox
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.basket.R

@Composable
fun FormAndAgreement(
    checked: Boolean,
    onClick: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .drawBehind {
                drawRect(EvmerelColors.white)
            }
            .padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 20.dp,
                top = 12.dp
            )
    ) {
        EvmerelCheckBox.SimpleCheckBox(
            size = 20.dp,
            checked = checked,
            checkedChange = { onClick() }
        )

        Text(
            text = stringResource(id = R.string.now_checkbox_text_accept_terms_and_conditions),
            style = EvmerelTypography.p14,
            modifier = Modifier.padding(
                start = 8.dp
            )
        )
    }
}

/**
 * Renders the unchecked state with a no-op click handler for the design preview.
 */
@Preview
@Composable
private fun FormAndAgreementPreview() {
    FormAndAgreement(
        checked = false,
        onClick = {

        }
    )
}
