package com.evmerel.basket.presentation.cart.ext

import com.evmerel.core.ext.formatPriceWithoutCurrency

/** The typed amount without thousands dots: "1.234,5" gives "1234,5". */
fun String.removeDots(): String = replace(".", "")

/** A typed Turkish amount in the form toDouble reads: "1.234,50" gives "1234.50". */
fun String.checkFormatted(): String = removeDots().replace(",", ".")

/**
 * The Hopi coins an amount earns with an offer: amount times multiplier, at most limit when the
 * offer has one (a limit of 0 means no cap), formatted like "12,50".
 */
fun getMultiplierAmount(amount: Double, multiplier: Double, limit: Double): String {
    val gain = amount * multiplier
    return (if (limit > 0.0) minOf(gain, limit) else gain).formatPriceWithoutCurrency()
}

/** The coin balance left after using amount, never below zero, formatted like "87,50". */
fun remainingAmount(balance: Double, amount: Double): String =
    (balance - amount).coerceAtLeast(0.0).formatPriceWithoutCurrency()
