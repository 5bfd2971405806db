/*
 * Inserts a display-only space after the fifth character and maps cursor offsets across it, so
 * edits act on the raw digits.
 */
package com.evmerel.now.basket.cart.layouts.hopi

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** Shows the 10-digit Hopi login code in two halves, "12345 67890"; the typed text stays unchanged. */
object HopiQrTransformation : VisualTransformation {
    private const val HALF = 5

    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        val shown = if (raw.length > HALF) raw.substring(0, HALF) + " " + raw.substring(HALF) else raw
        val mapping = object : OffsetMapping {
            // Raw offset 7 becomes 8, past the space; offset 5 stays 5, just before it.
            override fun originalToTransformed(offset: Int): Int = if (offset > HALF) offset + 1 else offset
            // Shown offset 6 maps back to 5; the cap keeps results within the raw length.
            override fun transformedToOriginal(offset: Int): Int = (if (offset > HALF) offset - 1 else offset).coerceAtMost(raw.length)
        }
        return TransformedText(AnnotatedString(shown), mapping)
    }
}
