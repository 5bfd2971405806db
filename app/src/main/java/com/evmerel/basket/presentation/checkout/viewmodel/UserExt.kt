package com.evmerel.basket.presentation.checkout.viewmodel

import com.evmerel.session.model.User

/** The user's ten-digit cell phone without a leading 0 or 90, or null without a phone. */
private val User.nationalPhone: String?
    get() = cellPhone?.filter { it.isDigit() }?.removePrefix("90")?.removePrefix("0")

/** The cell phone with the country code, as Masterpass takes it: "905551234567". */
internal val User.cellPhoneWithCode: String
    get() = "90" + nationalPhone.orEmpty()

/**
 * The cell phone as the checkout shows it, "0555 123 45 67"; a number that is not ten digits after
 * its leading 0 or 90 is shown as stored.
 */
internal fun User.formattedPhone(): String? {
    val digits = nationalPhone ?: return null
    if (digits.length != 10) return cellPhone
    return "0${digits.substring(0, 3)} ${digits.substring(3, 6)} ${digits.substring(6, 8)} ${digits.substring(8)}"
}
