/*
 * Renders an empty-state message: a chat icon inside a soft circular badge, above a centred
 * heading-style text. The column fills all available space and centres its children horizontally,
 * so the message can take the whole area of a list. A private preview function renders it alone
 * for the IDE.
 */
package com.evmerel.now.product.productdetail.opinions.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.now.product.R

@Composable
fun NoOpinionFound() {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Modifier order sets the look: the 48dp top padding lies outside the circle, and the
        // background is painted before the inner 24dp padding. So a 24dp glyph sits in a 72dp
        // circle (24 + 24 + 24).
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_CHAT2_LIGHT.id),
            contentDescription = stringResource(id = R.string.opinions_no_comment_icon_content_description),
            modifier = Modifier
                .padding(top = 48.dp)
                .background(EvmerelColors.veryPeri10, CircleShape)
                .padding(24.dp)
                .size(24.dp),
        )
        // Padding on every side keeps wrapped lines of the centred message away from the edges.
        Text(
            text = stringResource(id = R.string.opinions_no_comment_for_this_product),
            modifier = Modifier.padding(24.dp),
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h4,
        )
    }
}

@Preview
@Composable
private fun NoOpinionFoundPreview() {
    NoOpinionFound()
}
