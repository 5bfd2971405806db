/*
 * Shows a full-screen empty state for the product opinions list: a question-mark icon inside a
 * tinted circle, above a centred message, on the default primary background. Every colour is read
 * from EvmerelComponent, and the preview below applies the Evmerel colour set before drawing.
 */
package com.evmerel.product.presentation.detail.productevaluation.evaluationlist.layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.product.presentation.R
import com.evmerel.ui.ext.automationTag
import com.evmerel.ui.ext.Space

/**
 * Takes no parameters and holds no state, so every call draws the same content. The message comes
 * from a string resource and follows the device locale.
 */
@Composable
fun NoOpinionFound() {
    // The top padding comes after the background in the chain, so the colour still reaches the
    // screen edge while the content starts 68 dp down. The automation tag gives UI tests a handle
    // on the container.
    Column(
        modifier = Modifier
            .background(EvmerelComponent.backgroundDefaultColors.primary)
            .fillMaxSize()
            .automationTag("product-opinions-screen-container")
            .padding(top = 68.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The background is applied before the padding and size, so the circle wraps 24 dp of
        // padding on each side of a 32 dp icon, making it 80 dp wide (24 + 32 + 24). A null
        // contentDescription leaves the icon out of accessibility, since the text below carries
        // the message.
        Icon(
            painter = painterResource(id = EvmerelIcons.BI_QUESTION_LIGHT.id),
            contentDescription = null,
            modifier = Modifier
                .background(
                    EvmerelComponent.accentBrandColors.primaryFaded,
                    CircleShape
                )
                .padding(24.dp)
                .size(32.dp),
            tint = EvmerelComponent.accentBrandColors.primary
        )

        Space(24.dp)

        // The 20 dp side padding keeps wrapped lines off the screen edges, and centring them lines
        // the text up with the icon.
        Text(
            text = stringResource(id = R.string.text_no_found_opinion),
            modifier = Modifier
                .padding(horizontal = 20.dp),
            color = EvmerelComponent.foregroundDefaultColors.primary,
            textAlign = TextAlign.Center,
            style = EvmerelTypography.h4
        )
    }
}

/**
 * Private and used only for design-time rendering, so app code cannot call it.
 */
@Preview
@Composable
private fun NoOpinionFoundPreview() {
    // Runs before NoOpinionFound so the preview renders with the Evmerel colour set applied.
    ColorSet.setEvmerelColors()
    NoOpinionFound()
}
