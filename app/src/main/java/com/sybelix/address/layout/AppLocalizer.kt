package com.sybelix.address.layout

import androidx.compose.runtime.staticCompositionLocalOf
import com.evmerel.session.model.Address

/** The texts of the address card's menu. */
class AddressCardTexts(
    val BTN_CHANGE: String = "Change",
    val BTN_REMOVE: String = "Remove",
)

/** Provides the address card's texts to the composition; the defaults serve when none is provided. */
val AppLocalizer = staticCompositionLocalOf { AddressCardTexts() }

/** The address's phone as the card shows it, e.g. "5321234567" as "0 (532) 123 45 67". */
val Address.formattedPhone: String
    get() = formatPhoneNumber(phone.orEmpty())
