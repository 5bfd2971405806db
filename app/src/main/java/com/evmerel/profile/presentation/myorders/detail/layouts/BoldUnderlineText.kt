/*
 * Draws clickable text in the h7 style with the primary foreground color, and paints a custom
 * underline behind it instead of using a text decoration.
 */
package com.evmerel.profile.presentation.myorders.detail.layouts

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.ui.ext.automationTag

@Composable
fun BoldUnderlineText(text: String, onClick: () -> Unit) {
    val textStyle = EvmerelTypography.h7.copy(
        color = EvmerelComponent.foregroundDefaultColors.primary,
    )

    Text(
        modifier = Modifier
            .automationTag("profile-bold-underline-text")
            .drawBehind {
                // The stroke is 2dp thick and centered 4dp below the text's measured bottom, so it
                // lies outside the text bounds and takes no layout space; at density 2 this gives
                // a 4px stroke at y = height + 8px.
                val strokeWidth = 2.dp.toPx()
                val y = size.height + 4.dp.toPx()
                drawLine(
                    color = EvmerelColors.darkest,
                    start = Offset(0f, y),
                    end = Offset(size.width, y),
                    strokeWidth = strokeWidth,
                )
            }
            .clickable {
                onClick()
            },
        text = text,
        style = textStyle,
    )
}
