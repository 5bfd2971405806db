/*
 * Wraps Material3 Text in a set of public composables, each fixing its own fallback colour from
 * EvmerelComponent and then forwarding to one of two private helpers. Plain strings go through
 * ColoredText, which also weighs a caller's color argument. Styled strings go through
 * ColoredAnnotatedText, which has no color argument. Several overloads accept other names for the
 * text or style and resolve them before the call: the first non-null value wins, and the plain
 * style argument is the last resort.
 */
package com.evmerel.components.items.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography

/*
 * Texts in the design system's text colours. The colour is color when given, else the style's own
 * colour when it has one, else the colour the name says.
 */

@Composable
private fun ColoredText(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    color: Color,
    defaultColor: Color,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
) {
    // Color.Unspecified is the marker for "no colour given", so each branch tests against it. For
    // example, with color left Unspecified and a style coloured red, the text is red; with both
    // Unspecified, defaultColor is used.
    val textColor = when {
        color != Color.Unspecified -> color
        style.color != Color.Unspecified -> style.color
        else -> defaultColor
    }
    // The chosen colour goes into a copy of the style instead of Text's own color argument, so
    // Text receives a single style that already carries it. copy returns a new TextStyle, so the
    // caller's style object is not changed.
    Text(
        text = text,
        modifier = modifier,
        style = style.copy(color = textColor),
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
    )
}

/**
 * The text is text, else value, else an empty string. The style is the first non-null of
 * textStyle, typography, evmerelTypography, variant and fontType, else style. For example, passing
 * only value = "Hi" and variant shows "Hi" in that variant.
 */
@Composable
fun TextPrimary(
    text: String? = null,
    modifier: Modifier = Modifier,
    style: TextStyle = EvmerelTypography.p14,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textStyle: TextStyle? = null,
    typography: TextStyle? = null,
    evmerelTypography: TextStyle? = null,
    variant: TextStyle? = null,
    fontType: TextStyle? = null,
    value: String? = null,
) = ColoredText(
    (text ?: value).orEmpty(), modifier, textStyle ?: typography ?: evmerelTypography ?: variant ?: fontType ?: style, color,
    EvmerelComponent.foregroundDefaultColors.primary, textAlign, maxLines, overflow,
)

/** TextPrimary for a styled text; the spans keep their own colours. */
@Composable
fun TextPrimary(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = EvmerelTypography.p14,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textStyle: TextStyle? = null,
    typography: TextStyle? = null,
) = ColoredAnnotatedText(
    text, modifier, textStyle ?: typography ?: style, EvmerelComponent.foregroundDefaultColors.primary, textAlign, maxLines, overflow,
)

/**
 * There is no color parameter here, so a caller can only set the colour through the style;
 * otherwise defaultColor fills it.
 */
@Composable
private fun ColoredAnnotatedText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    defaultColor: Color,
    textAlign: TextAlign?,
    maxLines: Int,
    overflow: TextOverflow,
) = Text(
    text = text,
    modifier = modifier,
    style = style.copy(color = if (style.color != Color.Unspecified) style.color else defaultColor),
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
)

/**
 * A non-null textStyle replaces style, and the secondary foreground colour is the fallback.
 */
@Composable
fun TextSecondary(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = EvmerelTypography.p14,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textStyle: TextStyle? = null,
) = ColoredText(text, modifier, textStyle ?: style, color, EvmerelComponent.foregroundDefaultColors.secondary, textAlign, maxLines, overflow)

/** TextSecondary for a styled text; the spans keep their own colours. */
@Composable
fun TextSecondary(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = EvmerelTypography.p14,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    textStyle: TextStyle? = null,
    typography: TextStyle? = null,
) = ColoredAnnotatedText(
    text, modifier, textStyle ?: typography ?: style, EvmerelComponent.foregroundDefaultColors.secondary, textAlign, maxLines, overflow,
)

/**
 * Here the other style name is evmerelTypography, and the tertiary foreground colour is the
 * fallback.
 */
@Composable
fun TextTertiary(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = EvmerelTypography.p14,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    evmerelTypography: TextStyle? = null,
) = ColoredText(text, modifier, evmerelTypography ?: style, color, EvmerelComponent.foregroundDefaultColors.tertiary, textAlign, maxLines, overflow)

/**
 * This takes no other style names. The fallback colour is the brand accent primary.
 */
@Composable
fun TextAccentPrimary(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = EvmerelTypography.p14,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = ColoredText(text, modifier, style, color, EvmerelComponent.accentBrandColors.primary, textAlign, maxLines, overflow)

/**
 * This has the same arguments and the same fallback colour, accentBrandColors.primary, as
 * TextAccentPrimary, so the two render alike for the same input.
 */
@Composable
fun TextBrandPrimary(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = EvmerelTypography.p14,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) = ColoredText(text, modifier, style, color, EvmerelComponent.accentBrandColors.primary, textAlign, maxLines, overflow)
