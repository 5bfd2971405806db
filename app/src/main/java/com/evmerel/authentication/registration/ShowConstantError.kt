/*
 * Composes a full-width error banner: a cinnabar Surface holds a row of white message text and a
 * close icon. It has no visibility state of its own, so hiding it is up to the caller when
 * onDismiss fires.
 */
package com.evmerel.authentication.registration

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography

// Red banner with the error message and a close icon that calls onDismiss.
@Composable
fun ShowConstantError(message: String, onDismiss: () -> Unit) {
    // The top and bottom padding come before the Surface's fill, so they space the banner from its
    // neighbours rather than widening the red area.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 6.dp),
        color = EvmerelColors.cinnabar
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Weights 15 and 1 split the row's inner width 15:1 between message and icon. An inner
            // width of 320dp gives 300dp and 20dp; the 24dp end padding stays inside the text's
            // share.
            Text(
                text = message,
                modifier = Modifier
                    .padding(end = 24.dp)
                    .weight(15f),
                color = EvmerelColors.white,
                style = EvmerelTypography.h6
            )
            // clickable sits after size, so the tap area is the icon itself.
            Icon(
                painter = painterResource(EvmerelIcons.BI_CLOSE_BOLD.id),
                contentDescription = "",
                modifier = Modifier
                    .size(22.dp)
                    .clickable { onDismiss() }
                    .weight(1f),
                tint = EvmerelColors.white
            )
        }
    }
}
