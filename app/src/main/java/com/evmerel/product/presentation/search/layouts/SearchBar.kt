/*
 * Draws a two-button strip that offers voice search and barcode search, each button an icon above
 * a label, side by side with a thin vertical separator between them and a divider beneath. The
 * composable holds no state: each tap is passed straight to the matching caller-supplied lambda.
 */
package com.evmerel.product.presentation.search.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.divider.Divider
import com.evmerel.components.items.divider.DividerAttributes
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag

/**
 * Both callbacks run on the main thread when a user taps, and the caller decides what each one
 * launches.
 */
@Composable
internal fun SearchBar(
    voiceSearchSelected: () -> Unit,
    barcodeSearchSelected: () -> Unit
) {
    // The bottom padding of this outer column falls below the divider, not between the row and the
    // divider.
    Column(
        modifier = Modifier.padding(bottom = 16.dp)
    ) {
        // The tertiary background is applied before the padding, so it also fills the 16dp gap at
        // the bottom of the row.
        Row(
            modifier = Modifier
                .background(EvmerelComponent.backgroundDefaultColors.tertiary)
                .fillMaxWidth()
                .padding(bottom = 16.dp)
        ) {
            // Equal weights split the width left over after the 1dp separator between the two
            // buttons. Because clickable comes after padding, the 8dp start inset does not respond
            // to taps.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .automationTag("search-voice-button")
                    .padding(start = 8.dp)
                    .clickable(onClick = voiceSearchSelected),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The content description repeats the label text, so a screen reader announces the
                // same words the user sees.
                Icon(
                    painter = painterResource(R.drawable.bi_mic_light),
                    contentDescription = "Sesli Ara",
                    modifier = Modifier.size(24.dp),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )

                Spacer(Modifier.height(4.dp))

                Text(
                    "Sesli Ara",
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p12
                )

            }

            // This fixed 44dp-tall, 1dp-wide box acts as the vertical separator between the two
            // buttons.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(44.dp)
                    .background(EvmerelComponent.borderDefaultColors.primary)
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .automationTag("search-barcode-button")
                    .padding(start = 8.dp)
                    .clickable(onClick = barcodeSearchSelected),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Unlike the microphone icon, which comes from this module's resources, this icon
                // is taken from the shared EvmerelIcons set.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_BARCODE_LIGHT.id),
                    contentDescription = "Barkodla Ara",
                    modifier = Modifier.size(24.dp),
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )

                Spacer(Modifier.height(4.dp))

                // This label differs from the icon's content description, so a screen reader hears
                // different wording than the text shown.
                Text(
                    "Barkod Tarat",
                    color = EvmerelComponent.foregroundDefaultColors.primary,
                    style = EvmerelTypography.p12
                )
            }
        }

        // Placing the divider in the outer column, after the row, puts it under the full-width
        // button strip.
        Divider(dividerAttr = DividerAttributes.DP_1)
    }
}
