package com.evmerel.main.logger.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle

// Falls back to a no-op callback when none is given.
fun <T> ((T) -> Unit)?.getSafe(): (T) -> Unit = this ?: {}

// Falls back to a no-op callback when none is given.
fun (() -> Unit)?.getSafe(): () -> Unit = this ?: {}

/**
 * Tag veya parametre key'lerine göre istenilen kelimeyi sarı renklendirme işlemi.
 */
@Composable
fun highlightStringYellow(key: String?, text: String): AnnotatedString {
    // for string builder
    return buildAnnotatedString {
            // A null key leaves the text plain.
            if (key != null) {
                // The search ignores case, and only the first match is highlighted.
                val occurrenceIndex: Int = text.indexOf(key, 0, true)
                if (occurrenceIndex >= 0) append(
                    text.substring(0, occurrenceIndex)
                ) else {
                    append(text)
                    // With no match, the text is shown unchanged.
                    return@buildAnnotatedString
                }

                val spanStyle = SpanStyle(
                    color = Color.Yellow
                )

                withStyle(style = spanStyle) {
                    // Shows the key rather than the matched text, so the key's casing wins. At
                    // index 0 its first letter is capitalized, e.g. key "add" in "add to cart"
                    // shows "Add".
                    append(
                        if (occurrenceIndex == 0) key.replaceFirstChar { it.uppercaseChar() } else key,
                    )
                }

                append(
                    text.substring(
                        startIndex = occurrenceIndex + key.length,
                    )
                )
            } else append(text)
        }
}
