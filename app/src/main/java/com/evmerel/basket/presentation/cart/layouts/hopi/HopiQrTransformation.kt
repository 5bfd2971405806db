package com.evmerel.basket.presentation.cart.layouts.hopi

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows the ten-digit Hopi code in groups, "123 456 7890": a space before the fourth and the
 * seventh digit. Only the display changes; the field keeps the digits as typed.
 */
object HopiQrTransformation : VisualTransformation {

    private val spacesBefore = listOf(3, 6)

    override fun filter(text: AnnotatedString): TransformedText {
        val length = text.text.length
        val spaces = spacesBefore.filter { it < length }
        val out = StringBuilder()
        text.text.forEachIndexed { index, c ->
            if (index in spaces) out.append(' ')
            out.append(c)
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                offset + spaces.count { it < offset }

            override fun transformedToOriginal(offset: Int): Int =
                (offset - spaces.withIndex().count { (i, s) -> s + i < offset }).coerceIn(0, length)
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
