package com.evmerel.now.basket.checkout.masterpass

import com.evmerel.session.model.User

/**
 * The user's cell phone as the Masterpass screens show it, "0555 123 45 67"; a number that is not
 * ten digits after its leading 0 or 90 is shown as stored.
 */
fun User.formattedPhone(): String? {
    val digits = cellPhone?.filter { it.isDigit() }?.removePrefix("90")?.removePrefix("0") ?: return null
    if (digits.length != 10) return cellPhone
    return "0${digits.substring(0, 3)} ${digits.substring(3, 6)} ${digits.substring(6, 8)} ${digits.substring(8)}"
}
