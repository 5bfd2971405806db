/*
 * Shows a raw digit string as a phone number, e.g. "5321234567" as "(532) 123 45 67", while the
 * field itself keeps only the digits. filter inserts separators at fixed digit indices and pairs
 * the result with an offset mapping, so cursor and selection positions translate in both
 * directions.
 */
package com.evmerel.profile.presentation.userinfo.ext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val initText = text.text

        val out = buildString {
            for (i in initText.indices) {
                when (i) {
                    0 -> append("(").append(initText[i])
                    2 -> append(initText[i]).append(") ")
                    5 -> append(initText[i]).append(" ")
                    7 -> append(initText[i]).append(" ")
                    else -> append(initText[i])
                }
            }
        }

        val phoneNumberOffsetTranslator = object : OffsetMapping {
            // Each original offset shifts by the number of separator characters inserted before
            // it: offset 7 becomes 11, past "(", ") " and one space.
            override fun originalToTransformed(offset: Int): Int {
                return when (offset) {
                    0 -> offset
                    in 1 until 3 -> offset + 1
                    in 3 until 7 -> offset + 3
                    in 7 until 9 -> offset + 4
                    else -> offset + 5
                }
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Offsets that fall inside a separator snap to the digit before it, e.g.
                // transformed 5 and 6 both map to original 3.
                return when (offset) {
                    0 -> offset
                    in 1 until 5 -> offset - 1
                    in 5 until 7 -> 3
                    in 7 until 10 -> offset - 3
                    10 -> 6
                    in 11 until 13 -> offset - 4
                    13 -> 8
                    else -> offset - 5
                }
            }
        }

        return TransformedText(AnnotatedString(out), phoneNumberOffsetTranslator)
    }
}
