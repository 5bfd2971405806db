/*
 * Phone, name and address checks for input fields. Most return a Boolean; validatePhoneNumber
 * returns a localized error string instead.
 */
package com.evmerel.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.evmerel.core.ext.getMaxPhoneLength
import com.evmerel.core.ext.getSafeZero
import com.evmerel.core.ui.R

@Composable
fun String.validatePhoneNumber(): String {

    // Formatting is ignored, so "(555) 123-4567" counts as 10 digits and passes.
    val justDigits = this.filter { it.isDigit() }

    if (justDigits.isEmpty()) {
        return stringResource(id = R.string.error_telephone_number_missing)
    }

    if (justDigits.length != 10) {
        return stringResource(id = R.string.text_address_error_wrong_phone_number)
    }

    return ""
}

fun String?.simplePhoneValidation() =
    getSafeZero(this?.length) < getMaxPhoneLength(this)

@JvmName("simplePhoneValidationOf")
fun simplePhoneValidation(phone: String?): Boolean = phone.simplePhoneValidation()

/**
 * Splits on single spaces, so "Ab" gives 1 part and "Ab  Cd" gives 3.
 */
fun String?.simpleNameValidation() =
    getSafeZero(this?.split(" ")?.size) < 2

/**
 * Two or more words of Latin or Turkish letters, each separated by exactly one space, with no
 * digits or outer spaces.
 */
private val nameSurnameRegex =
    Regex("^[A-Za-zçğıöşüÇĞİÖŞÜ]+( [A-Za-zçğıöşüÇĞİÖŞÜ]+)+\$")

fun String.checkNameForDelivery(): Boolean = this.matches(nameSurnameRegex)
/**
 * Returns true when the length falls outside 10..maxLength; with maxLength 200, length 5 gives
 * true and 50 gives false.
 */
fun String?.checkAddressDescription(maxLength: Int): Boolean =
    getSafeZero(this?.length) !in 10..maxLength
