/*
 * filter inserts the bracket and the spaces around the raw digits and returns an OffsetMapping, so
 * the cursor sits on the same digit in both forms.
 */
package com.sybelix.address

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the typed digits of a phone number as (XXX) XXX XX XX.
 */
object PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = buildString {
            // A bracket goes before index 0, and separators follow indices 2, 5 and 7. So
            // "5321234567" becomes "(532) 123 45 67", and shorter input stops early: "532" gives
            // "(532) ".
            digits.forEachIndexed { i, c ->
                when (i) {
                    0 -> append("(").append(c)
                    2 -> append(c).append(") ")
                    5, 7 -> append(c).append(" ")
                    else -> append(c)
                }
            }
        }
        val offsets = object : OffsetMapping {
            // Each separator before the offset adds one. For example, offset 4, just after "5321",
            // maps to 4 + 3 = 7, just after "(532) 1".
            override fun originalToTransformed(offset: Int): Int = when {
                offset == 0 -> 0
                offset < 3 -> offset + 1
                offset < 6 -> offset + 3
                offset < 8 -> offset + 4
                else -> offset + 5
            }.coerceAtMost(out.length)

            override fun transformedToOriginal(offset: Int): Int = when {
                offset <= 1 -> 0
                offset <= 4 -> offset - 1
                offset <= 5 -> 3
                offset <= 9 -> offset - 3
                offset <= 12 -> offset - 4
                else -> offset - 5
            }.coerceIn(0, digits.length)
        }
        return TransformedText(AnnotatedString(out), offsets)
    }
}
