/*
 * Builds Compose AnnotatedStrings from plain strings by finding substrings and attaching
 * SpanStyles copied from a TextStyle, from a color, from EvmerelTypography.h6 or from
 * EvmerelComponent's default foreground colors. Most functions style only the first match found by
 * indexOf and pass ranges to the AnnotatedString constructor, so the text itself is left
 * unchanged. The fontAndHighlightColorText overloads and htmlBoldText instead rebuild the text
 * piece by piece with a Builder, which lets them capitalize a leading highlight or drop tags. The
 * @JvmName top-level functions only reorder arguments and call the receiver forms.
 */
package com.evmerel.components.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.evmerel.components.EvmerelComponent
import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Styles the first occurrence of pText and of sText. Both must be found, or the string comes back
 * with no spans at all. The secondary span copies size, style, family and letter spacing but not
 * weight, so that part keeps the surrounding weight. For example, "Pay now" with "Pay" and "now"
 * gives ranges 0..3 and 4..7.
 */
fun String.colorWithTypText(
    pText: String,
    pTextStyle: TextStyle,
    pColor: Color,
    sText: String,
    sTextStyle: TextStyle,
    sColor: Color
): AnnotatedString {
    val startIndex = indexOf(pText)
    var spanStyles = listOf<AnnotatedString.Range<SpanStyle>>()
    val endIndex = indexOf(sText)
    if (startIndex != -1 && endIndex != -1) {
        val spanStyle1 = SpanStyle(color = pColor, fontSize = pTextStyle.fontSize, fontWeight = pTextStyle.fontWeight, fontStyle = pTextStyle.fontStyle, fontFamily = pTextStyle.fontFamily, letterSpacing = pTextStyle.letterSpacing)
        val spanStyle2 = SpanStyle(color = sColor, fontSize = sTextStyle.fontSize, fontStyle = sTextStyle.fontStyle, fontFamily = sTextStyle.fontFamily, letterSpacing = sTextStyle.letterSpacing)
        spanStyles = listOf(
            AnnotatedString.Range(spanStyle1, startIndex, startIndex + pText.length),
            AnnotatedString.Range(spanStyle2, endIndex, endIndex + sText.length)
        )
    }
    // An empty spanStyles list yields the receiver as unstyled text.
    return AnnotatedString(text = this, spanStyles = spanStyles)
}

/** text with partToColor and partNotToColor each in its own font and colour. */
@JvmName("colorWithTypTextOf")
fun colorWithTypText(
    text: String,
    partToColor: String,
    fontType: TextStyle,
    colorOfPartToColor: Color,
    partNotToColor: String,
    fontOfNotPart: TextStyle,
    colorOfNotPart: Color
): AnnotatedString = text.colorWithTypText(partToColor, fontType, colorOfPartToColor, partNotToColor, fontOfNotPart, colorOfNotPart)

/**
 * Works the same way as colorWithTypText, except that both spans copy fontWeight and neither
 * copies letterSpacing.
 */
fun String.colorWithTypText2(
    pText: String,
    pTextStyle: TextStyle,
    pColor: Color,
    sText: String,
    sTextStyle: TextStyle,
    sColor: Color
): AnnotatedString {
    val startIndex = indexOf(pText)
    var spanStyles = listOf<AnnotatedString.Range<SpanStyle>>()
    val endIndex = indexOf(sText)
    if (startIndex != -1 && endIndex != -1) {
        val spanStyle1 = SpanStyle(color = pColor, fontSize = pTextStyle.fontSize, fontWeight = pTextStyle.fontWeight, fontStyle = pTextStyle.fontStyle, fontFamily = pTextStyle.fontFamily)
        val spanStyle2 = SpanStyle(color = sColor, fontSize = sTextStyle.fontSize, fontWeight = sTextStyle.fontWeight, fontStyle = sTextStyle.fontStyle, fontFamily = sTextStyle.fontFamily)
        spanStyles = listOf(
            AnnotatedString.Range(spanStyle1, startIndex, startIndex + pText.length),
            AnnotatedString.Range(spanStyle2, endIndex, endIndex + sText.length)
        )
    }
    return AnnotatedString(text = this, spanStyles = spanStyles)
}

/**
 * Rebuilds text as the prefix, the styled first match and the suffix, so later occurrences stay
 * plain. For example, "yes please" with highlight "yes" becomes a styled "Yes" followed by "
 * please". When there is no match the whole text is appended unstyled. An empty highlight matches
 * at 0, appends nothing styled, and then appends the full text.
 */
@Composable
fun fontAndHighlightColorText(text: String, highlight: String, color: Color, fontStyle: TextStyle): AnnotatedString {
    val annotatedString = AnnotatedString.Builder()
    val highlightIndex = text.indexOf(highlight)
    if (highlightIndex >= 0) {
        val beforeHighlight = text.substring(0, highlightIndex)
        annotatedString.append(beforeHighlight)

        annotatedString.withStyle(SpanStyle(color = color, fontSize = fontStyle.fontSize, fontWeight = fontStyle.fontWeight, fontStyle = fontStyle.fontStyle, fontFamily = fontStyle.fontFamily)) {
            var finalHighLight = highlight
            // Capitalization only applies when the match starts the text, so the result can differ
            // from the input in its first character.
            if (highlightIndex == 0 && highlight.isNotEmpty()) {
                finalHighLight = highlight[0].uppercaseChar().plus(highlight.substring(1))
            }
            append(finalHighLight)
        }

        val afterHighlight = text.substring(highlightIndex + highlight.length)
        annotatedString.append(afterHighlight)
    } else {
        annotatedString.append(text)
    }
    return annotatedString.toAnnotatedString()
}

/** This text with highlightedText in the highlighted colour and style. */
@Composable
@JvmName("fontAndHighlightColorTextOf")
fun String.fontAndHighlightColorText(
    highlightedText: String,
    highlightedColor: Color,
    highlightedStyle: TextStyle,
): AnnotatedString = fontAndHighlightColorText(this, highlightedText, highlightedColor, highlightedStyle)

/**
 * Applies h6 size, weight, style and family to the first occurrence. No color is set, so the part
 * keeps the color of the surrounding text.
 */
fun String.fontToH6(text: String): AnnotatedString {
    val startIndex = indexOf(text)
    var spanStyles = listOf<AnnotatedString.Range<SpanStyle>>()
    if (startIndex != -1) {
        val spanStyle = SpanStyle(
            fontSize = EvmerelTypography.h6.fontSize,
            fontWeight = EvmerelTypography.h6.fontWeight,
            fontStyle = EvmerelTypography.h6.fontStyle,
            fontFamily = EvmerelTypography.h6.fontFamily
        )
        spanStyles = listOf(AnnotatedString.Range(spanStyle, startIndex, startIndex + text.length))
    }
    return AnnotatedString(text = this, spanStyles = spanStyles)
}

/** text with the first occurrence of highlightWord in h6. */
@JvmName("fontToH6Of")
fun fontToH6(text: String, highlightWord: String): AnnotatedString = text.fontToH6(highlightWord)

/** The receiver with the first occurrence of highlight in style. */
@JvmName("fontToTextStyleOf")
fun String.fontToTextStyle(highlight: String, style: TextStyle): AnnotatedString = fontToTextStyle(this, highlight, style)

/**
 * Unlike fontToH6, this copies the style's color along with size, weight, style and family, but
 * not letter spacing. Only the first occurrence is styled.
 */
fun fontToTextStyle(text: String, highlight: String, fontStyle: TextStyle): AnnotatedString {

    val annotatedString = AnnotatedString.Builder()
    val highlightIndex = text.indexOf(highlight)
    var spanStyles = listOf<AnnotatedString.Range<SpanStyle>>()
    if (highlightIndex != -1) {

        val spanStyle = SpanStyle(
            color = fontStyle.color,
            fontSize = fontStyle.fontSize,
            fontWeight = fontStyle.fontWeight,
            fontStyle = fontStyle.fontStyle,
            fontFamily = fontStyle.fontFamily
        )
        spanStyles = listOf(AnnotatedString.Range(spanStyle, highlightIndex, highlightIndex + highlight.length))
    }
    return AnnotatedString(text = text, spanStyles = spanStyles)
}

/**
 * Turns each "<b>…</b>" pair into bold text and drops the tags. For example, "a<b>x</b>c" finds
 * start 1 and end 5, appends "a", appends a bold "x", then continues with substring(9), which is
 * "c".
 */
fun String.htmlBoldText(): AnnotatedString {
    val annotatedString = AnnotatedString.Builder()
    var remainingText = this;
    val boldStart = "<b>"
    val boldEnd = "</b>"

    while (remainingText.contains(boldStart) && remainingText.contains(boldEnd)) {
        val startIndex = remainingText.indexOf(boldStart)
        // The search starts after the opening tag so that a "</b>" before it is ignored. If none
        // follows, the loop stops and the rest is appended literally, tags included.
        val endIndex = remainingText.indexOf(boldEnd, startIndex + 3)
        if (endIndex == -1) break

        // When the tag is at index 0 there is no prefix to append.
        if (startIndex > 0)
            annotatedString.append(remainingText.substring(0, startIndex))

        annotatedString.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append(remainingText.substring(startIndex + 3, endIndex))
        }

        // Skips the 4-character closing tag; each round pairs the first "<b>" with the first
        // "</b>" after it in what remains.
        remainingText = remainingText.substring(endIndex + 4)
    }

    // Whatever is left after the last pair, including any unmatched tags, is appended as plain
    // text.
    annotatedString.append(remainingText)
    return annotatedString.toAnnotatedString()
}

/** The same as text.htmlBoldText(). */
@JvmName("htmlBoldTextOf")
fun htmlBoldText(text: String): AnnotatedString = text.htmlBoldText()

/**
 * If boldText occurs in the receiver, its first occurrence is bolded and the text is unchanged.
 * Otherwise boldText and a space are prepended and the first boldText.length characters are
 * bolded. For example, "world".partOfTextBold("Hello") gives "Hello world" with 0..5 in bold.
 */
fun String.partOfTextBold(boldText: String): AnnotatedString {
    val startIndex = indexOf(boldText)
    var spanStyles = listOf<AnnotatedString.Range<SpanStyle>>()
    if (startIndex != -1) {
        spanStyles = listOf(
            AnnotatedString.Range(
                SpanStyle(fontWeight = FontWeight.Bold),
                startIndex, startIndex + boldText.length
            )
        )
        return AnnotatedString(text = this, spanStyles = spanStyles)
    }
    spanStyles = listOf(
        AnnotatedString.Range(
            SpanStyle(fontWeight = FontWeight.Bold),
            0, boldText.length
        )
    )
    return AnnotatedString(text = "$boldText $this", spanStyles = spanStyles)
}

/** The same as text.partOfTextBold(boldText), for callers that pass the text first. */
@JvmName("partOfTextBoldOf")
fun partOfTextBold(text: String, boldText: String): AnnotatedString = text.partOfTextBold(boldText)

/** The full text with its primary part in one style and its secondary part in another. */
@JvmName("primaryAndSecondaryTextOf")
fun primaryAndSecondaryText(
    fullText: String,
    primaryText: String,
    primaryTextStyle: TextStyle,
    secondaryText: String,
    secondaryTextStyle: TextStyle,
): AnnotatedString = fullText.primaryAndSecondaryText(primaryText, primaryTextStyle, secondaryText, secondaryTextStyle)

/**
 * Works like colorWithTypText, but the colors are always the primary and secondary entries of
 * EvmerelComponent.foregroundDefaultColors instead of arguments. Both parts must be found for any
 * span to be applied.
 */
fun String.primaryAndSecondaryText(
    pText: String,
    pTextStyle: TextStyle,
    sText: String,
    sTextStyle: TextStyle
): AnnotatedString {
    val startIndex = indexOf(pText)
    var spanStyles = listOf<AnnotatedString.Range<SpanStyle>>()
    val endIndex = indexOf(sText)
    if (startIndex != -1 && endIndex != -1) {
        val spanStyle1 = SpanStyle(
            color = EvmerelComponent.foregroundDefaultColors.primary,
            fontSize = pTextStyle.fontSize,
            fontWeight = pTextStyle.fontWeight,
            fontStyle = pTextStyle.fontStyle,
            fontFamily = pTextStyle.fontFamily
        )
        val spanStyle2 = SpanStyle(
            color = EvmerelComponent.foregroundDefaultColors.secondary,
            fontSize = sTextStyle.fontSize,
            fontWeight = sTextStyle.fontWeight,
            fontStyle = sTextStyle.fontStyle,
            fontFamily = sTextStyle.fontFamily
        )
        spanStyles = listOf(
            AnnotatedString.Range(spanStyle1, startIndex, startIndex + pText.length),
            AnnotatedString.Range(spanStyle2, endIndex, endIndex + sText.length)
        )
    }
    return AnnotatedString(text = this, spanStyles = spanStyles)
}

/**
 * Takes the first non-null of the three part names and passes it to String.format as the single
 * argument, so the receiver is a format pattern. For example, "Read %s here" with "terms" gives
 * "Read terms here" with 5..10 underlined. A specifier that rejects a String argument, such as %d,
 * makes format throw.
 */
fun String.toUnderlinedText(
    underlinedPart: String? = null,
    underlineColor: Color = Color.Unspecified,
    sectionToBeAnnotated: String? = null,
    toUnderlineText: String? = null,
): AnnotatedString {
    // Null is treated as empty, and an empty or blank part yields the formatted text with no
    // underline. Some screens name the part sectionToBeAnnotated or toUnderlineText.
    val underlinedPart = underlinedPart ?: sectionToBeAnnotated ?: toUnderlineText ?: ""
    val formattedText = this.format(underlinedPart)

    // The format call runs even when the part is blank. A part that is blank or absent from the
    // formatted text gives plain text.
    return if (underlinedPart.isNotBlank() && formattedText.contains(underlinedPart)) {
        buildAnnotatedString {
            // Append the formatted text
            append(formattedText)

            // Apply underline to the specified part
            val startIndex = formattedText.indexOf(underlinedPart)
            // Sets Normal weight on the underlined range. The default Color.Unspecified leaves its
            // color to the Text's style.
            addStyle(
                SpanStyle(
                    textDecoration = TextDecoration.Underline,
                    fontWeight = FontWeight.Normal,
                    color = underlineColor
                ), startIndex, startIndex + underlinedPart.length
            )
        }
    } else {
        AnnotatedString(formattedText)
    }
}


/**
 * Underlines and colors the first occurrence only, with the primary default foreground as the
 * default color. Weight and size are left untouched.
 */
fun String.underline(text: String, color: Color = EvmerelComponent.foregroundDefaultColors.primary): AnnotatedString {
    val startIndex = indexOf(text)
    var spanStyles = listOf<AnnotatedString.Range<SpanStyle>>()
    if (startIndex != -1) {
        val spanStyle1 = SpanStyle(
            color = color,
            textDecoration =  TextDecoration.Underline
        )
        spanStyles = listOf(
            androidx.compose.ui.text.AnnotatedString.Range(spanStyle1, startIndex,startIndex + text.length),
        )
    }
    return AnnotatedString(text = this,spanStyles = spanStyles)
}

/**
 * Walks highlights in list order with a cursor, lastIndex, that only moves forward. For example,
 * "red and blue" with ["red", "blue"] gives a styled "Red" (moving lastIndex to 3), the plain "
 * and ", a styled "blue", and then the empty tail. An empty list appends nothing and returns an
 * empty string.
 */
@Composable
fun fontAndHighlightColorText(text: String, highlights: List<String>, color: Color, fontStyle: TextStyle): AnnotatedString {
    val annotatedString = AnnotatedString.Builder()
    var lastIndex = 0
    highlights.forEachIndexed { index, highlight ->
        val highlightIndex = text.indexOf(highlight, lastIndex)
        // A highlight that is missing and is not the last in the list is skipped without moving
        // the cursor, so its text is emitted later as part of the next prefix.
        if (highlightIndex >= 0) {
            // Each highlight is searched from the end of the previous match, so highlights are
            // matched in list order.
            val beforeHighlight = text.substring(lastIndex, highlightIndex)
            annotatedString.append(beforeHighlight)

            annotatedString.withStyle(
                SpanStyle(
                    color = color,
                    fontSize = fontStyle.fontSize,
                    fontWeight = fontStyle.fontWeight,
                    fontStyle = fontStyle.fontStyle,
                    fontFamily = fontStyle.fontFamily
                )
            ) {
                var finalHighLight = highlight
                if (highlightIndex == 0 && highlight.isNotEmpty()) {
                    finalHighLight = highlight[0].uppercaseChar().plus(highlight.substring(1))
                }
                append(finalHighLight)
            }

            // Only the last highlight appends the tail of the text. Earlier ones just advance the
            // cursor past their match.
            if (index != highlights.size.minus(1)) {
                lastIndex = highlightIndex + highlight.length
            } else {
                val afterHighlight = text.substring(highlightIndex + highlight.length)
                annotatedString.append(afterHighlight)
            }
        } else if (index == highlights.size.minus(1)) {
            // When the last highlight is missing, the text from the cursor to the end is appended
            // unstyled, so no trailing text is lost.
            annotatedString.append(text.substring(lastIndex))
        }
    }
    return annotatedString.toAnnotatedString()
}
