/*
 * Builds Compose AnnotatedStrings in which chosen parts of a text are coloured, given a font, made
 * bold, given a background, or underlined and tagged for clicks. The single-part helpers find the
 * first occurrence with indexOf and rebuild the text as prefix, styled match and suffix. The list
 * helpers walk forward with a running index, so each word is only searched for after the previous
 * match. Several helpers accept alias parameters and resolve them with elvis chains before doing
 * any work.
 */
package com.evmerel.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import com.evmerel.components.uioptions.EvmerelTypography

/**
 * Colours the first case-sensitive match; text without a match is returned unstyled. An empty
 * highlight matches at index 0, so the whole text comes back plain after an empty styled span.
 */
fun highlightedColorText(text: String, highlight: String, color: Color): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val start = text.indexOf(highlight)

    if (start >= 0) {
        builder.append(text.substring(0, start))

        builder.withStyle(SpanStyle(color = color)) {
            // A match at the very start is written with its first letter upper-cased, so "apple
            // pie" with highlight "apple" becomes "Apple pie".
            val correctedHighlight = if (start == 0 && highlight.isNotEmpty()) {
                highlight.replaceFirstChar { it.uppercaseChar() }
            } else {
                highlight
            }
            builder.append(correctedHighlight)
        }

        builder.append(text.substring(start + highlight.length))
    } else {
        builder.append(text)
    }
    return builder.toAnnotatedString()
}


fun fontToTextStyle(
    text: String = "",
    highlight: String = "",
    fontStyle: TextStyle? = null,
    highlightStyle: TextStyle? = null,
    target: String? = null,
    from: String? = null,
    semiBoldText: String? = null,
    textStyle: TextStyle? = null,
    normalFontSize: TextStyle? = null,
): AnnotatedString {
    // Callers also name the text target, the highlighted part from or semiBoldText and its style
    // highlightStyle, textStyle or normalFontSize.
    val text = target ?: text
    // From takes precedence over semiBoldText, which takes precedence over highlight; likewise,
    // target takes precedence over text.
    val highlight = from ?: semiBoldText ?: highlight
    // Only size, weight, style and family are taken from the chosen TextStyle, so its colour and
    // other settings are not applied. With none given, TextStyle.Default is used.
    val fontStyle = fontStyle ?: highlightStyle ?: textStyle ?: normalFontSize ?: TextStyle.Default
    val builder = AnnotatedString.Builder()
    val start = text.indexOf(highlight)

    // Only the no-match branch passes the text through toAnnotatedStringFromHtml. A matched text
    // is appended as it stands, and an empty highlight always matches at 0.
    if (start != -1) {
        builder.append(text.substring(0, start))
        builder.withStyle(
            SpanStyle(
                fontSize = fontStyle.fontSize,
                fontWeight = fontStyle.fontWeight,
                fontStyle = fontStyle.fontStyle,
                fontFamily = fontStyle.fontFamily
            )
        ) {
            builder.append(highlight)
        }
        builder.append(text.substring(start + highlight.length))
    } else
        builder.append(text.toAnnotatedStringFromHtml())


    return builder.toAnnotatedString()
}

/**
 * Applies colour and the font attributes of fontStyle to the first match, and also capitalises a
 * match found at index 0.
 */
fun fontAndHighlightColorText(text: String, highlight: String, color: Color, fontStyle: TextStyle): AnnotatedString {
    val builder = AnnotatedString.Builder()
    val start = text.indexOf(highlight)

    if (start >= 0) {
        builder.append(text.substring(0, start))
        builder.withStyle(
            SpanStyle(
                color = color,
                fontSize = fontStyle.fontSize,
                fontWeight = fontStyle.fontWeight,
                fontStyle = fontStyle.fontStyle,
                fontFamily = fontStyle.fontFamily
            )
        ) {
            val correctedHighlight = if (start == 0 && highlight.isNotEmpty()) {
                highlight.replaceFirstChar { it.uppercaseChar() }
            } else {
                highlight
            }
            builder.append(correctedHighlight)
        }

        builder.append(text.substring(start + highlight.length))
    } else {
        builder.append(text)
    }
    return builder.toAnnotatedString()
}

/**
 * Styles each word of highlights in list order. Every search starts at lastIndex, so a word that
 * only occurs before an earlier match is skipped. For "a b c" with ["c", "b"], "c" is found at 4,
 * lastIndex becomes 5 and "b" is not found, so only "c" is styled.
 */
fun fontAndHighlightColorText(text: String, highlights: List<String>, color: Color, fontStyle: TextStyle): AnnotatedString {
    val builder = buildAnnotatedString {
        var lastIndex = 0
        highlights.forEach { word ->
            val start = text.indexOf(word, lastIndex)
            if (start != -1) {
                append(text.substring(lastIndex, start))
                withStyle(
                    SpanStyle(
                        color = color,
                        fontSize = fontStyle.fontSize,
                        fontWeight = fontStyle.fontWeight,
                        fontStyle = fontStyle.fontStyle,
                        fontFamily = fontStyle.fontFamily
                    )
                ) {
                    // Only a word matched at index 0 is capitalised, and that can only be the
                    // first matched word.
                    val correctedWord = if (start == 0 && word.isNotEmpty()) {
                        word.replaceFirstChar { it.uppercaseChar() }
                    } else {
                        word
                    }
                    append(correctedWord)
                }
                // Unmatched words leave lastIndex alone, so later words still search from the last
                // successful match.
                lastIndex = start + word.length
            }
        }
        // Kalan kısmı ekle
        if (lastIndex < text.length) {
            append(text.substring(lastIndex))
        }
    }
    return builder
}

/**
 * Bolds the first case-sensitive match of highlight. SubString takes precedence over highlight and
 * fullText over text, and the match keeps its own casing.
 */
fun toBold(text: String = "", highlight: String = "", fullText: String? = null, subString: String? = null): AnnotatedString {
    // Callers also name the text fullText and the part to make bold subString.
    val text = fullText ?: text
    val highlight = subString ?: highlight
    val builder = AnnotatedString.Builder()
    val start = text.indexOf(highlight)

    if (start >= 0) {
        builder.append(text.substring(0, start))

        builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            builder.append(highlight)
        }

        builder.append(text.substring(start + highlight.length))
    } else {
        builder.append(text)
    }
    return builder.toAnnotatedString()
}

@Composable
fun toBold(
    text: String = "",
    highlights: List<String> = emptyList(),
    fullText: String? = null,
    partsToMakeBold: List<String>? = null,
    textToStyle: List<String>? = null,
): AnnotatedString {
    // Callers also name the text fullText and the parts to make bold partsToMakeBold or textToStyle.
    val text = fullText ?: text
    // PartsToMakeBold takes precedence over textToStyle, which takes precedence over highlights.
    // The walk matches that of the list form of fontAndHighlightColorText, but without colour or
    // capitalisation. An empty list leaves the whole text to the tail step.
    val highlights = partsToMakeBold ?: textToStyle ?: highlights
    val builder = AnnotatedString.Builder()
    var lastIndex = 0

    highlights.forEach { word ->
        val start = text.indexOf(word, lastIndex)
        if (start != -1) {
            builder.append(text.substring(lastIndex, start))

            builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                builder.append(word)
            }

            lastIndex = start + word.length
        }
    }

    if (lastIndex < text.length) {
        builder.append(text.substring(lastIndex))
    }

    return builder.toAnnotatedString()
}


/**
 * Searches ignoring case but appends highlight itself, so the matched span takes highlight's
 * casing: "Hello World" with "world" yields "Hello world". A null highlight returns the text
 * plain.
 */
@Composable
fun highlightStringBackground(highlight: String?, text: String, color: Color = Color.Yellow): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.apply {
        if (highlight != null) {
            val start = text.indexOf(highlight, ignoreCase = true)

            if (start >= 0) {
                builder.append(text.substring(0, start))

                builder.withStyle(SpanStyle(background = color)) {
                    val correctedHighlight = if (start == 0 && highlight.isNotEmpty()) {
                        highlight.replaceFirstChar { it.uppercaseChar() }
                    } else {
                        highlight
                    }
                    builder.append(correctedHighlight)
                }

                builder.append(text.substring(start + highlight.length))
            } else {
                builder.append(text)
            }
        } else {
            builder.append(text)
        }
    }
    return builder.toAnnotatedString()
}

@Composable
fun String.bold(boldText: String, style: TextStyle = EvmerelTypography.h6): AnnotatedString {
    // Matching is case-insensitive and is done on the original text, whose casing is kept.
    val startIndex = this.indexOf(boldText, ignoreCase = true)

    return buildAnnotatedString {
        append(this@bold)
        // Without a match, the text is returned with no style. The span carries only the font
        // attributes of style, by default EvmerelTypography.h6, so its weight is whatever that
        // style defines.
        if (startIndex >= 0) {
            addStyle(
                style =SpanStyle(
                    fontSize = style.fontSize,
                    fontWeight = style.fontWeight,
                    fontStyle = style.fontStyle,
                    fontFamily = style.fontFamily
                ),
                start = startIndex,
                end = startIndex + boldText.length
            )
        }
    }
}

fun String.toUnderlinedText(
    underlinedPart: String?,
    underlineColor: Color = Color.Unspecified
): AnnotatedString {
    val safeUnderlined = underlinedPart.orEmpty()
    // The receiver is a format string that gets underlinedPart as its only argument. For example,
    // "Accept %s" with "terms" gives "Accept terms", and characters 7 to 12 are underlined.
    val formattedFullText = String.format(this, safeUnderlined)

    // A null or blank part, or one missing from the formatted text, yields that text with no
    // style. Otherwise only its first occurrence is underlined.
    return if (safeUnderlined.isBlank() || !formattedFullText.contains(safeUnderlined)) {
        AnnotatedString(formattedFullText)
    } else {
        buildAnnotatedString {
            append(formattedFullText)

            val start = formattedFullText.indexOf(safeUnderlined)
            val end = start + safeUnderlined.length

            addStyle(
                SpanStyle(
                    color = underlineColor,
                    textDecoration = TextDecoration.Underline,
                ),
                start,
                end
            )
        }
    }
}

/**
 * Works like toUnderlinedText but forces normal weight on the span. It also adds a string
 * annotation under tag, whose value is the underlined part, over the same range, so a click
 * handler can look it up by tag and offset.
 */
fun String.toUnderlinedClickableText(
    underlinedPart: String?,
    underlineColor: Color = Color.Unspecified,
    tag : String = "CLICKABLE"
): AnnotatedString {
    val safeUnderlined = underlinedPart.orEmpty()
    val formattedFullText = String.format(this, safeUnderlined)

    return if (safeUnderlined.isBlank() || !formattedFullText.contains(safeUnderlined)) {
        AnnotatedString(formattedFullText)
    } else {
        val start = formattedFullText.indexOf(safeUnderlined)
        val end = start + safeUnderlined.length

        buildAnnotatedString {
            append(formattedFullText)

            addStyle(
                SpanStyle(
                    color = underlineColor,
                    textDecoration = TextDecoration.Underline,
                    fontWeight = FontWeight.Normal
                ),
                start,
                end
            )

            addStringAnnotation(
                tag = tag,
                annotation = safeUnderlined,
                start = start,
                end = end
            )
        }
    }
}

/** This text with highlight in bold. */
@JvmName("toBoldOf")
fun String.toBold(highlight: String = "", subText: String? = null): AnnotatedString = toBold(text = this, highlight = subText ?: highlight)
