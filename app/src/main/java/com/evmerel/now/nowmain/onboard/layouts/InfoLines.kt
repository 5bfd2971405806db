/*
 * Lays out the logo, a title and a styled description in a top-aligned column that fills the width
 * with 24dp side padding. It draws no background of its own, so it takes the colour of whatever
 * contains it, which is why the preview wraps it in a green column. The description is an
 * AnnotatedString, so any highlight spans built by the caller are kept as given.
 */
package com.evmerel.now.nowmain.onboard.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.nowmain.R

@Composable
fun InfoLines(
    title: String,
    description: AnnotatedString,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // tint = Color.Unspecified stops Icon from recolouring the logo with the content colour,
        // so the drawable keeps its own colours; the 42dp bottom padding sets the gap above the
        // title.
        Icon(
            modifier = Modifier
                .padding(bottom = 42.dp)
                .size(
                    width = 114.dp,
                    height = 48.dp
                ),
            painter = painterResource(id = R.drawable.logo_landing_evmerel_now),
            contentDescription = stringResource(R.string.onboard_logo_content_description),
            tint = Color.Unspecified
        )
        Text(
            text = title,
            color = EvmerelColors.darkest,
            style = EvmerelTypography.h2
        )
        // No color is set here, so span colours inside the AnnotatedString decide the highlights,
        // while unstyled runs use the p20 style.
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = description,
            style = EvmerelTypography.p20
        )
    }
}

@Composable
@PreviewLightDark
private fun InfoLinesPreview() {
    // The green background stands in for the parent screen so the preview matches how the lines
    // appear on the onboarding page.
    Column(
        modifier = Modifier
            .background(color = EvmerelColors.bnGreen),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        InfoLines(
            title = "Test Acme Test",
            description = AnnotatedString(text = "Test açıklaması")
        )
    }
}
