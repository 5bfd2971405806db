/*
 * Validates and formats phone numbers typed into masked fields. Each validator first strips "(",
 * ")", spaces and "_". A number starting with "05" must then be 11 characters long, and any other
 * number 10. The Compose and Context variants return a localized error text or "" when valid. The
 * Boolean variant instead drops one leading "0" and requires exactly 10 characters. The top-level
 * wrappers forward to the extensions.
 */
package com.evmerel.authentication.presentation.ext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.authentication.presentation.R

@Composable
fun String.validatePhoneNumber(): String {
    // Strips mask characters first, e.g. "(0532) 123 45 67" becomes "05321234567": 11 characters
    // with a "05" prefix, so the result is "".
    val cleanedPhoneNumber = this.replace("(", "")
        .replace(")", "")
        .replace(" ", "")
        .replace("_", "")
    return when {
        // Checked first, so an empty input gets the missing-number message rather than the
        // wrong-length one.
        cleanedPhoneNumber.isEmpty() -> {
            stringResource(id = R.string.error_telephone_number_missing)
        }

        cleanedPhoneNumber.startsWith("05") && cleanedPhoneNumber.length != 11 -> {
            stringResource(id = R.string.text_address_error_wrong_phone_number)
        }

        // Without the "05" prefix exactly 10 characters pass, e.g. "5321234567".
        !cleanedPhoneNumber.startsWith("05") && cleanedPhoneNumber.length != 10 -> {
            stringResource(id = R.string.text_address_error_wrong_phone_number)
        }

        else -> ""
    }
}

/**
 * Applies the same rules through Context.getString, so it can be called outside a composition.
 */
fun String.validatePhoneNumberNotCompose(context: Context): String {
    val cleanedPhoneNumber = this.replace("(", "")
        .replace(")", "")
        .replace(" ", "")
        .replace("_", "")
    return when {
        cleanedPhoneNumber.isEmpty() -> {
            context.getString(R.string.error_telephone_number_missing)
        }

        cleanedPhoneNumber.startsWith("05") && cleanedPhoneNumber.length != 11 -> {
            context.getString(R.string.text_address_error_wrong_phone_number)
        }

        !cleanedPhoneNumber.startsWith("05") && cleanedPhoneNumber.length != 10 -> {
            context.getString(R.string.text_address_error_wrong_phone_number)
        }

        else -> ""
    }
}

fun String.validatePhoneNumberForBoolean(): Boolean {
    var cleanedPhoneNumber = this.replace("(", "")
        .replace(")", "")
        .replace(" ", "")
        .replace("_", "")
    // Any single leading "0" is removed, not only "05": "05321234567" becomes "5321234567", which
    // has length 10 and returns true.
    if (cleanedPhoneNumber.startsWith("0")) {
        cleanedPhoneNumber = cleanedPhoneNumber.drop(1)
    }
    return cleanedPhoneNumber.isNotEmpty() && cleanedPhoneNumber.length == 10
}

fun String.formatTurkeyNumbersWithStar(): String {
    // Masks all but the last four characters, e.g. "5321234567" gives "+90 *** *** 45 67". Other
    // lengths are returned unchanged.
    return if (this.length == 10) {
        val lastFourthDigits = this.substring(6, 8)
        val lastThirdDigits = this.substring(8, 10)
        "+90 *** *** $lastFourthDigits $lastThirdDigits"
    } else {
        if (this.length == 11) {
            // With 11 characters the slices shift by one to skip the leading character.
            val lastFourthDigits = this.substring(7, 9)
            val lastThirdDigits = this.substring(9, 11)
            "+90 *** *** $lastFourthDigits $lastThirdDigits"
        } else {
            this
        }
    }
}

fun String.formatPhoneForChangePhoneWithOtp(): String {
    return if (this.startsWith("0")) {
        // A string starting with "0" must be at least 11 long or substring throws. Characters
        // after index 10 are dropped.
        this.substring(1, 11)
    } else {
        this
    }
}

/** The same checks, called with the number as an argument. */
@Composable
@JvmName("validatePhoneNumberOf")
fun validatePhoneNumber(phone: String): String = phone.validatePhoneNumber()

/**
 * JvmName keeps these wrappers from compiling to the same static f(String) signature as their
 * extension counterparts.
 */
@JvmName("formatPhoneForChangePhoneWithOtpOf")
fun formatPhoneForChangePhoneWithOtp(phone: String): String = phone.formatPhoneForChangePhoneWithOtp()

@JvmName("validatePhoneNumberNotComposeOf")
fun validatePhoneNumberNotCompose(phoneNumber: String, context: Context): String =
    phoneNumber.validatePhoneNumberNotCompose(context)

@JvmName("validatePhoneNumberForBooleanOf")
fun validatePhoneNumberForBoolean(phone: String): Boolean = phone.validatePhoneNumberForBoolean()
