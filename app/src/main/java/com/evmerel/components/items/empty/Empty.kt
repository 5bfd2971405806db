/*
 * Renders a centered empty-state block from optional parts: an icon, a title, body text and a
 * primary button, stacked top to bottom in a full-width column. Each part appears only when its
 * argument is non-null, and the default spacing of the title and text depends on which other parts
 * are present. Two overloads share the same layout. One takes the title as an AnnotatedString. The
 * other takes a plain String title and tags the column for automation. Text color comes from
 * EvmerelComponent, so colors must be set before this renders, as the preview does.
 */
package com.evmerel.components.items.empty

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.items.button.EvmerelButton
import com.evmerel.components.items.button.EvmerelButtonWidth
import com.evmerel.components.items.button.ButtonDimensions
import com.evmerel.components.testidentifiers.TestTags
import com.evmerel.components.uioptions.EvmerelIcons
import com.evmerel.components.uioptions.EvmerelTypography
import com.evmerel.components.uioptions.Dimensions
import com.evmerel.components.uioptions.colors.sets.ColorSet
import com.evmerel.components.utils.automationTag

/**
 * AnnotatedString overload, for titles with mixed styling; it applies no automation tag to its
 * column.
 */
@Composable
fun Empty(
    icons: EvmerelIcons? = null,
    plain: Boolean = false,
    iconColor: Color = Color.Unspecified,
    iconBackground: Color? = null,
    backgroundColor: Color = Color.Transparent,
    title: AnnotatedString? = null,
    titleStyle: TextStyle? = null,
    titlePadding: PaddingValues? = null,
    text: String? = null,
    textStyle: TextStyle? = null,
    textPadding: PaddingValues? = null,
    buttonText: String? = null,
    buttonPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    onButtonClick: (() -> Unit)? = null
) {
    // Children stack from the top and are centered horizontally; the texts also fill the width and
    // center their lines, so wrapped text stays centered.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon box is always 80dp. With a background color and plain false, the circle fills
        // the 80dp and the 24dp inner padding leaves 32dp for the glyph. Otherwise the glyph fills
        // all 80dp. With plain true, tint is Color.Unspecified, which Icon treats as no tint, so
        // the drawable's own colors show and iconColor is ignored.
        icons?.let { icon ->
            Icon(
                painter = painterResource(icon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(80.dp)
                    .then(
                        if (plain || iconBackground == null) Modifier
                        else Modifier
                            .background(iconBackground, CircleShape)
                            .padding(24.dp)
                    ),
                tint = if (plain) Color.Unspecified else iconColor
            )
        }

        // A supplied titlePadding replaces the default entirely. The default is top only: LARGE_X
        // after an icon, LARGE_3X when there is none, so the title still sits lower when it leads
        // the block.
        title?.let { title ->
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        titlePadding?.let { padding ->
                            Modifier.padding(padding)
                        } ?: Modifier.padding(
                            top = if (icons != null) Dimensions.LARGE_X else Dimensions.LARGE_3X
                        )
                    ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                style = titleStyle ?: EvmerelTypography.h3
            )
        }

        // The default padding is SMALL on top, plus LARGE_X below only when a button follows. With
        // no buttonText the bottom is 0dp. Any textPadding replaces both sides.
        text?.let { text ->
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        textPadding?.let { padding ->
                            Modifier.padding(padding)
                        } ?: Modifier.padding(
                            top = Dimensions.SMALL,
                            bottom = if (buttonText != null) Dimensions.LARGE_X else 0.dp
                        )
                    ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                style = textStyle ?: EvmerelTypography.p16
            )
        }
        // The button is shown whenever buttonText is non-null, even with no onButtonClick; a null
        // callback gives a button whose click does nothing.
        buttonText?.let { buttonText ->
            EvmerelButton.PrimaryButton(
                padding = buttonPadding,
                text = buttonText,
                dimensions = ButtonDimensions.MEDIUM,
                width = EvmerelButtonWidth.MatchParent,
                onClick = { onButtonClick?.invoke() }
            )
        }
    }
}

/**
 * String-title overload. It matches the one above apart from the title type and the testTag
 * parameter.
 */
@Composable
fun Empty(
    icons: EvmerelIcons? = null,
    plain: Boolean = false,
    iconColor: Color = Color.Unspecified,
    iconBackground: Color? = null,
    backgroundColor: Color = Color.Transparent,
    title: String? = null,
    titleStyle: TextStyle? = null,
    titlePadding: PaddingValues? = null,
    text: String? = null,
    textStyle: TextStyle? = null,
    textPadding: PaddingValues? = null,
    buttonText: String? = null,
    buttonPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    testTag: String? = "",
    onButtonClick: (() -> Unit)? = null
) {
    // The tag is applied first in the chain; it is built by TestTags.Modal.container from testTag.
    Column(
        modifier = Modifier
            .automationTag(testTag = TestTags.Modal.container(testTag))
            .fillMaxWidth()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same icon rules as the other overload: 80dp box, and a 32dp glyph inside a circle only
        // when iconBackground is set and plain is false.
        icons?.let { icon ->
            Icon(
                painter = painterResource(icon.id),
                contentDescription = "",
                modifier = Modifier
                    .size(80.dp)
                    .then(
                        if (plain || iconBackground == null) Modifier
                        else Modifier
                            .background(iconBackground, CircleShape)
                            .padding(24.dp)
                    ),
                tint = if (plain) Color.Unspecified else iconColor
            )
        }

        // Default top spacing is LARGE_X below an icon and LARGE_3X without one; titlePadding
        // overrides it.
        title?.let { title ->
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        titlePadding?.let { padding ->
                            Modifier.padding(padding)
                        } ?: Modifier.padding(
                            top = if (icons != null) Dimensions.LARGE_X else Dimensions.LARGE_3X
                        )
                    ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                style = titleStyle ?: EvmerelTypography.h3
            )
        }

        // The bottom gap of LARGE_X is there only to separate the text from a following button, so
        // it drops to 0dp when buttonText is null.
        text?.let { text ->
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        textPadding?.let { padding ->
                            Modifier.padding(padding)
                        } ?: Modifier.padding(
                            top = Dimensions.SMALL,
                            bottom = if (buttonText != null) Dimensions.LARGE_X else 0.dp
                        )
                    ),
                color = EvmerelComponent.foregroundDefaultColors.primary,
                textAlign = TextAlign.Center,
                style = textStyle ?: EvmerelTypography.p16
            )
        }
        // onButtonClick is read inside the lambda, so a null callback makes the click a no-op
        // rather than an error.
        buttonText?.let { buttonText ->
            EvmerelButton.PrimaryButton(
                padding = buttonPadding,
                text = buttonText,
                dimensions = ButtonDimensions.MEDIUM,
                width = EvmerelButtonWidth.MatchParent,
                onClick = { onButtonClick?.invoke() }
            )
        }
    }
}

/**
 * The preview shows every part at once so the spacing between them can be checked.
 */
@Preview(showBackground = true)
@Composable
private fun EmptyPreview() {
    // Colors are set before rendering, because Empty reads its text color from EvmerelComponent.
    ColorSet.setEvmerelColors()
    // Because title is a String, this call uses the overload with testTag. The explicit
    // textPadding replaces the default, so the gap above the button is 8dp vertical padding rather
    // than LARGE_X.
    Empty(
        icons = EvmerelIcons.BI_EMPTY_BASKET,
        title = "Lorem Ipsum Dolor",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
        buttonText = "BUTTON",
        onButtonClick = {},
        textPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        buttonPadding = PaddingValues(horizontal = 16.dp)
    )
}
