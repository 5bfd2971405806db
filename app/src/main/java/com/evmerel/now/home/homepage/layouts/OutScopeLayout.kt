/*
 * Draws a white, centered column with an icon, a title that includes the district name, a
 * description, a full-width green button and a green-underlined text link. The composable keeps no
 * state, so each tap goes back out through one of the two callbacks. ShowScreen renders it with an
 * empty district and callbacks that do nothing.
 */
package com.evmerel.now.home.homepage.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.EvmerelButtons
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.home.R

/**
 * The green button calls navigateToEvmerelApp; the underlined text below it calls showAreasWebView.
 */
@Composable
fun OutScopeLayout(district: String, showAreasWebView: () -> Unit, navigateToEvmerelApp: () -> Unit) {
    // The background is applied before the padding, so the white also fills the 24dp side margins.
    Column(
        Modifier
            .background(EvmerelColors.white)
            .padding(horizontal = 24.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(Modifier.size(40.dp))
        // A Color.Unspecified tint draws the drawable in its own colors instead of recoloring it.
        Icon(painterResource(id = R.drawable.ic_scope_location), contentDescription = "", tint = Color.Unspecified)
        Spacer(Modifier.size(24.dp))
        // The district fills the format argument of the title string, so an empty district leaves
        // that spot blank.
        Text(text = stringResource(R.string.out_scope_title, district), textAlign = TextAlign.Center, style = EvmerelTypography.h4)
        Spacer(Modifier.size(20.dp))
        Text(text = stringResource(R.string.out_scope_desc), textAlign = TextAlign.Center, style = EvmerelTypography.p16)
        Spacer(modifier = Modifier.size(20.dp))
        EvmerelButtons.CustomColorButton(title = stringResource(R.string.out_scope_button_text), action = { navigateToEvmerelApp() }, textColor = EvmerelColors.darkest, containerColor = EvmerelColors.bnGreen, buttonWidth = EvmerelButtonWidth.MatchParent)
        Spacer(modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(R.string.out_scope_stores),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .drawBehind {
                    // Underline along the bottom edge of the text
                    val strokeWidth = 2.dp.toPx()
                    // The line is centered on y, so moving it up by half the stroke keeps the
                    // whole stroke inside the text bounds. For example, with a 40px height and a
                    // 4px stroke, y is 38 and the stroke covers 36 to 40.
                    val y = size.height - strokeWidth / 2

                    drawLine(
                        color = EvmerelColors.bnGreen,
                        start = Offset.Zero.copy(y = y),
                        end = Offset(size.width, y),
                        strokeWidth = strokeWidth
                    )
                }
                .clickable { showAreasWebView.invoke() },
            style = EvmerelTypography.h5
        )
        Spacer(Modifier.size(32.dp))
    }
}

/**
 * Renders the layout with an empty district and no-op callbacks, so taps on it do nothing.
 */
@Composable
fun ShowScreen() {
    OutScopeLayout("", {}, {})
}
