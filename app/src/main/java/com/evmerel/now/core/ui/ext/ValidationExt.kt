/*
 * Checks a masked phone number and returns an error message, or an empty string when it passes.
 * Both variants strip parentheses, spaces and underscores, then check what remains. One reads its
 * strings through composition, the other through a Context.
 */
package com.evmerel.now.core.ui.ext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.now.core.ui.R

/**
 * Accepts exactly 10 remaining characters. For example, "(532) 123 45 67" becomes "5321234567" and
 * passes, while an 11-character "05…" number is rejected here, unlike in the Context variant.
 */
@Composable
fun String.validatePhoneNumber(): String =
    this.replace("(", "")
        .replace(")", "")
        .replace(" ", "")
        .replace("_", "")
        .run {
            when {
                isEmpty() -> stringResource(R.string.error_telephone_number_missing)
                length != 10 -> stringResource(R.string.text_address_error_wrong_phone_number)
                else -> ""
            }
        }

fun String.validatePhoneNumberNotCompose(context: Context): String =
    this.replace("(", "")
        .replace(")", "")
        .replace(" ", "")
        .replace("_", "")
        .run {
            when {
                isEmpty() -> context.getString(R.string.error_telephone_number_missing)
                // A number with the leading "0" is one digit longer
                startsWith("05") && length != 11 -> context.getString(R.string.text_address_error_wrong_phone_number)
                // Anything not starting with "05" must have exactly 10 characters; the characters
                // themselves are not checked to be digits.
                !startsWith("05") && length != 10 -> context.getString(R.string.text_address_error_wrong_phone_number)
                else -> ""
            }
        }
