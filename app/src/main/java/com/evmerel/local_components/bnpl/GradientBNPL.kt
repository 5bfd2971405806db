/*
 * Draws a full-width promotional banner on a horizontal gradient: a fixed icon on the left, a
 * column with the text and an optional underline action button, and an optional close icon on the
 * right. A null callback hides its control entirely instead of leaving an inert one. The one
 * testTag value is passed into a separate TestTags.BNPL builder for each element, so automation
 * can target each part of a given banner. The preview sets the color set before anything reads
 * theme colors.
 */
package com.evmerel.local_components.bnpl

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.R
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.items.text.TextPrimary
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelColors
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag
import com.evmerel.components.utils.fontToTextStyle

/**
 * @param text - text that will display as the primary text.
 * @param buttonText - text that will display as the action.
 * @param onButtonClick - function that will execute when button clicked.
 * @param onCloseClick - function that will execute when X button clicked.
 *
 */
@Composable
fun GradientBnpl(
    text: AnnotatedString,
    buttonText: String,
    onButtonClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    testTag: String = ""
) {
    // The gradient is drawn by background before the padding, so it fills the padded area too. The
    // bottom padding is a fixed 10.dp rather than a Dimensions constant.
    Row(
        modifier = Modifier
            .automationTag(TestTags.BNPL.container(testTag))
            .fillMaxWidth()
            .background(
                brush = Brush.horizontalGradient(
                    colors = EvmerelColors.Gradient.toxic
                )
            )
            .padding(
                start = Dimensions.MEDIUM,
                top = Dimensions.SMALL_X,
                end = Dimensions.MEDIUM,
                bottom = 10.dp
            )
    ) {
        // Color.Unspecified keeps the drawable's own colors instead of applying a single tint.
        Icon(
            painter = painterResource(id = R.drawable.ic_hopi),
            contentDescription = "hopi",
            modifier = Modifier
                .automationTag(TestTags.BNPL.icon(testTag))
                .size(Dimensions.DP_35),
            tint = Color.Unspecified
        )
        // The icon has no weight, so it is measured first. The remaining width goes to the
        // weighted children: with the close box present it splits 72 to 5, and without it this
        // column takes all of it.
        Column(
            modifier = Modifier
                .weight(72f)
                .padding(start = Dimensions.SMALL, end = 6.dp)
        ) {
            TextPrimary(
                text = text,
                modifier = Modifier
                    .automationTag(TestTags.BNPL.text(testTag))
                    .padding(bottom = Dimensions.SMALL_X),
                style = EvmerelTypography.P12
            )
            // The enabled flag reaches only this button. The close icon below stays clickable
            // whatever enabled is.
            if (onButtonClick != null) {
                // This receives testTag unchanged, unlike the other elements, whose tags go
                // through a TestTags.BNPL builder.
                EvmerelButton.Underline(
                    text = buttonText,
                    isEnabled = enabled,
                    dimensions = ButtonDimensions.SMALL_X,
                    testTag = testTag,
                    onClick = onButtonClick
                )
            }
        }
        // A Box occupies the right-hand slot only when a close handler exists, so the text column
        // can grow into that space otherwise.
        if (onCloseClick != null) {
            Box(
                modifier = Modifier
                    .size(Dimensions.LARGE)
                    .weight(5f),
                contentAlignment = Alignment.TopStart
            ) {
                // The click is on the icon itself, so the tappable area is the icon's size, not
                // the whole Box.
                Icon(
                    painter = painterResource(id = EvmerelIcons.BI_CLOSE_BOLD.id),
                    contentDescription = "Kapat",
                    modifier = Modifier
                        .automationTag(TestTags.BNPL.closeButton(testTag))
                        .clickable { onCloseClick() },
                    tint = EvmerelComponent.foregroundDefaultColors.primary
                )
            }
        }
    }
}

@Preview
@Composable
private fun GradientBnplPreview() {
    // Sets the Evmerel color set before the composables read EvmerelColors and foreground colors.
    ColorSet.setEvmerelColors()
    // The preview passes the fully qualified Modifier, which is the same Modifier the file
    // imports.
    Column(modifier = androidx.compose.ui.Modifier.fillMaxSize()) {
        // The styled AnnotatedString returned by fontToTextStyle is built from the full sentence,
        // the "207,99" substring and H7, and becomes the banner text.
        val string = fontToTextStyle(
            "Harcamaya Hazır Limit’inle Şimdi Al, 207,99 TL’den başlayan taksitlerle öde",
            "207,99",
            EvmerelTypography.H7
        )

        // Both callbacks are non-null, so the button and the close icon both render, with the
        // button shown disabled.
        GradientBnpl(
            text = string,
            buttonText = "LİMİTİNİ ÖĞREN",
            onButtonClick = {},
            onCloseClick = {},
            enabled = false
        )
    }
}
