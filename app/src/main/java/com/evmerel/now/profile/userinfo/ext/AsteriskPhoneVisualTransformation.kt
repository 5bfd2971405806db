/*
 * Masks a phone number in Compose text fields by replacing characters from index 3 onward with
 * asterisks, up to five of them. The first three characters and anything after the eighth stay
 * visible, and input of three characters or fewer is shown unchanged.
 */
package com.evmerel.now.profile.userinfo.ext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class AsteriskPhoneVisualTransformation ():VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val string = when {
            text.text.length >= 8 -> {
                text.text.replaceRange(3, 8, "*****").toString()
            }
            text.text.length > 6 -> {
                text.text.replaceRange(3, text.text.length, "****").toString()
            }
            text.text.length > 5 -> {
                text.text.replaceRange(3, text.text.length, "***").toString()
            }
            text.text.length > 4 -> {
                text.text.replaceRange(3, text.text.length, "**").toString()
            }
            text.text.length > 3 -> {
                text.text.replaceRange(3, text.text.length, "*").toString()
            }
            else -> {
                text.text
            }
        }
        // Each branch puts in exactly as many asterisks as the characters it removes. For example,
        // length 7 swaps indexes 3 to 6 for four asterisks, so the output length matches the input
        // and identity offset mapping keeps the cursor aligned.
        return TransformedText(
            AnnotatedString(string),
            OffsetMapping.Identity
        )
    }
}
