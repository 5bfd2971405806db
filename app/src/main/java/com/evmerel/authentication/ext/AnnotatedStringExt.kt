/*
 * Builds an AnnotatedString that underlines one substring, taken from fontText when it is non-null
 * and otherwise from highlight.
 */
package com.evmerel.authentication.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration

@Composable
fun fontToP12Underline(text: String, highlight: String = "", fontText: String? = null): AnnotatedString {
    // The OTP screen names the underlined part fontText.
    val highlight = fontText ?: highlight
    // indexOf finds only the first match. An empty highlight gives index 0 and a zero-length
    // range, so nothing visible is underlined.
    val startIndex = text.indexOf(highlight)
    val spanStyles = if (startIndex != -1) {
        listOf(
            AnnotatedString.Range(
                SpanStyle(
                    textDecoration = TextDecoration.Underline,
                ),
                start = startIndex,
                end = startIndex + highlight.length,
            )
        )
    } else {
        // Text that lacks the substring is returned with no styling.
        emptyList()
    }
    return AnnotatedString(text = text, spanStyles = spanStyles)
}
