/*
 * Builds AnnotatedStrings in which one or more given words inside a text get a span style: a
 * colour, the font fields of a TextStyle, both, bold, or a yellow background. Each function finds
 * the word with indexOf and appends the text before it, then the styled word, then the rest. The
 * text's characters are kept, except that several functions upper-case the first letter of the
 * styled word when it starts the text. When a word is not found, the text is appended unstyled.
 * The list overloads walk their highlights in order and share an offset that marks how much text
 * has already been appended.
 */
package com.evmerel.now.core.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

/**
 * Vurgulamak için belirtilen kelime için renk ver.
 */
@Composable
fun highlightedColorText(text: String, highlight: String, color: Color): AnnotatedString {
    // Worked case: text "hello world" with highlight "world" gives startIndex 6, so "hello " is
    // plain, "world" is coloured, and substring(11) adds the empty rest.
    return buildAnnotatedString {

        text.let {
            val startIndex = it.indexOf(highlight)

            if (startIndex >= 0) {
                append(text.substring(0, startIndex))
                withStyle(style = SpanStyle(color = color)) {
                    // A match at index 0 makes the styled word start the output, so its first
                    // character is upper-cased: "apple pie" with "apple" shows "Apple pie". The
                    // isNotEmpty check matters because indexOf("") returns 0, and highlight[0]
                    // would fail on an empty highlight.
                    if (startIndex == 0 && highlight.isNotEmpty()) {
                        append(highlight[0].uppercaseChar() + highlight.substring(1))
                    } else {
                        append(highlight)
                    }
                }
                // Skips past the match by the highlight's length, which equals the matched slice
                // because indexOf is case-sensitive here.
                append(text.substring(startIndex + highlight.length))
            } else {
                append(text)
            }
        }
    }
}

/**
 * Vurgulamak için belirtilen kelimeye verilen metin stilinin font özelliklerini uygular.
 */
@Composable
fun fontToTextStyle(text: String, highlight: String, fontStyle: TextStyle): AnnotatedString {
    return with(AnnotatedString.Builder()) {
        val startIndex = text.indexOf(highlight)

        // Unlike the other helpers, the text is passed through unchanged with no capitalization.
        // The style is attached as a range whose end is exclusive, so "Total 50" with "50" styles
        // indices 6 to 8.
        val spanStyles = if (startIndex != -1) {
            // Only size, weight, style and family are copied from fontStyle; its colour and other
            // fields are not applied.
            listOf(
                AnnotatedString.Range(
                    SpanStyle(
                        fontSize = fontStyle.fontSize,
                        fontWeight = fontStyle.fontWeight,
                        fontStyle = fontStyle.fontStyle,
                        fontFamily = fontStyle.fontFamily
                    ),
                    start = startIndex,
                    end = startIndex + highlight.length
                )
            )
        } else {
            emptyList()
        }
        AnnotatedString(
            text = text,
            spanStyles = spanStyles
        )
    }
}

/**
 * Vurgulamak için belirtilen kelime için renk ve font stili ver.
 */
@Composable
fun fontAndHighlightColorText(
    text: String,
    highlight: String,
    color: Color,
    fontStyle: TextStyle
): AnnotatedString {
    return buildAnnotatedString {

        text.let {
            val startIndex = it.indexOf(highlight)

            if (startIndex >= 0) {
                append(text.substring(0, startIndex))
                // One span carries both the given colour and the font fields of fontStyle, so the
                // match gets them together.
                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontSize = fontStyle.fontSize,
                        fontWeight = fontStyle.fontWeight,
                        fontStyle = fontStyle.fontStyle,
                        fontFamily = fontStyle.fontFamily,
                    )
                ) {
                    if (startIndex == 0 && highlight.isNotEmpty()) {
                        append(highlight[0].uppercaseChar() + highlight.substring(1))
                    } else {
                        append(highlight)
                    }
                }
                append(text.substring(startIndex + highlight.length))
            } else {
                append(text)
            }
        }
    }
}

/**
 * Vurgulamak için belirtilen kelime için renk ve font stili ver. birden fazla kelime için çalışır
 */
@Composable
fun fontAndHighlightColorText(
    text: String,
    highlights: List<String>,
    color: Color,
    fontStyle: TextStyle
): AnnotatedString {
    return buildAnnotatedString {
        // offset is the index in text up to which output has been appended, and so the start of
        // the next plain chunk.
        var offset = 0 // Sonraki arama başlangıç noktası
        // Worked case: "a b c" with ["a", "c"]. "a" is found at 0, giving styled "A" and offset 1.
        // "c" is found at 4, appending " b ", then styled "c", then, being last, the empty rest,
        // which yields "A b c". An empty list appends nothing, so the result is empty.
        highlights.forEachIndexed { index, highlight ->
            val startIndex = text.indexOf(highlight)

            // Each highlight is searched from the start of text, not from offset, so the list must
            // follow the order in which the words occur; a match before offset makes
            // substring(offset, startIndex) throw.
            if (startIndex >= 0) {
                // Öncesindeki metni ekle
                append(text.substring(offset, startIndex))

                // Vurgulanan metin için stil ekle
                withStyle(
                    style = SpanStyle(
                        color = color,
                        fontSize = fontStyle.fontSize,
                        fontWeight = fontStyle.fontWeight,
                        fontStyle = fontStyle.fontStyle,
                        fontFamily = fontStyle.fontFamily
                    )
                ) {
                    val highlightText =
                        if (startIndex == 0 && highlight.isNotEmpty()) {
                            highlight[0].uppercaseChar() + highlight.substring(1)
                        } else {
                            highlight
                        }
                    append(highlightText)
                }

                // Bir sonraki arama için başlangıç noktasını güncelle
                offset = startIndex + highlight.length

                // Eğer bu son vurgulama ise, geri kalan metni ekle
                if (index == highlights.size - 1) {
                    // The tail is added only while handling the last element; text after an
                    // earlier match is appended later as the next plain chunk.
                    append(text.substring(startIndex + highlight.length))
                }
            } else if (index == highlights.size - 1) {
                // A missing last word still flushes the text from offset on, while a missing
                // earlier word just leaves offset where it was.
                append(text.substring(offset))
            }
        }
    }
}

/**
 * Belirtilen kelime bold yapar. Birden fazla kelime için çalışır
 */
@Composable
fun toBold(
    text: String,
    highlights: List<String>
): AnnotatedString {
    return buildAnnotatedString {
        var offset = 0 // Sonraki arama başlangıç noktası
        // Same walk as the list overload of fontAndHighlightColorText, but only bold is applied.
        highlights.forEachIndexed { index, highlight ->
            val startIndex = text.indexOf(highlight)

            if (startIndex >= 0) {
                // Öncesindeki metni ekle
                append(text.substring(offset, startIndex))

                // Vurgulanan metin için stil ekle
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    // The match is appended as given, with no upper-casing at index 0.
                    append(highlight)
                }

                // Bir sonraki arama için başlangıç noktasını güncelle
                offset = startIndex + highlight.length

                // Eğer bu son vurgulama ise, geri kalan metni ekle
                if (index == highlights.size - 1) {
                    append(text.substring(startIndex + highlight.length))
                }
            } else if (index == highlights.size - 1) {
                append(text.substring(offset))
            }
        }
    }
}

/**
 * Belirtilen kelime bold yapar.
 */
@Composable
fun toBold(
    text: String,
    highlight: String
): AnnotatedString {
    return buildAnnotatedString {
        // Only the first occurrence is bolded; later copies of the word stay plain.
        val startIndex = text.indexOf(highlight)

        if (startIndex >= 0) {
            append(text.substring(0, startIndex))
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold,
                )
            ) {
                append(highlight)
            }
            append(text.substring(startIndex + highlight.length))
        } else {
            append(text)
        }
    }
}

/**
 * Belirtilen kelimenin arka planını sarı yapar. Arama büyük/küçük harf duyarsızdır.
 */
@Composable
fun highlightStringYellow(highlight: String?, text: String): AnnotatedString {
    return buildAnnotatedString {
        // A null highlight yields the text unchanged.
        if (highlight != null) {
            val startIndex = text.indexOf(highlight, ignoreCase = true)
            if (startIndex >= 0) {
                append(text.substring(0, startIndex))
                // The span appends the highlight argument, not the matched slice of text, so the
                // shown casing follows highlight: "my Apple" searched with "apple" shows "my
                // apple".
                withStyle(style = SpanStyle(background = Color.Yellow)) {
                    if (startIndex == 0 && highlight.isNotEmpty()) {
                        append(highlight[0].uppercaseChar() + highlight.substring(1))
                    } else {
                        append(highlight)
                    }
                }
                append(text.substring(startIndex + highlight.length))
            } else {
                append(text)
            }
        } else {
            append(text)
        }
    }
}

/** toBold with the text as receiver. */
@Composable
@JvmName("toBoldOfReceiver")
fun String.toBold(highlights: List<String>): AnnotatedString = toBold(this, highlights)

/** toBold with the text as receiver. */
@Composable
@JvmName("toBoldOfReceiverOne")
fun String.toBold(highlight: String): AnnotatedString = toBold(this, highlight)

/** fontAndHighlightColorText with the text as receiver. */
@Composable
@JvmName("fontAndHighlightColorTextOfReceiver")
fun String.fontAndHighlightColorText(highlightText: String, textColor: Color, style: TextStyle): AnnotatedString =
    fontAndHighlightColorText(this, highlightText, textColor, style)
