/*
 * Turns Double amounts into Turkish-formatted price strings ending in " TL", mostly through one
 * builder that makes a tr-TR currency DecimalFormat with the currency symbol blanked. It also adds
 * BigDecimal rounding helpers.
 */
package com.evmerel.core.ext

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

private fun createCurrencyFormatter(
    minFractionDigits: Int,
    maxFractionDigits: Int,
    locale: Locale = Locale("tr", "TR"),
): NumberFormat {
    return (NumberFormat.getCurrencyInstance(locale) as DecimalFormat).apply {
        this.minimumFractionDigits = minFractionDigits
        this.maximumFractionDigits = maxFractionDigits
        // getDecimalFormatSymbols hands back a copy, so the edited symbols must be set again to
        // take effect.
        this.decimalFormatSymbols = this.decimalFormatSymbols.apply {
            this.currencySymbol = ""
        }
    }
}

/**
 * DecimalFormat rounds HALF_EVEN by default, so 2.5 gives 2 and 3.5 gives 4.
 */
fun Double.formatMinBasketPrice() = createCurrencyFormatter(
    minFractionDigits = 0,
    maxFractionDigits = 0,
).format(this) + " TL"

fun Double.formatPriceWithCurrency() = createCurrencyFormatter(
    minFractionDigits = 2,
    maxFractionDigits = 2,
).format(this) + " TL"

/**
 * Keeps the lira symbol and strips it after formatting. ",00" is cut only for whole amounts, so
 * 12.0 gives "12 TL" and 12.5 gives "12,50 TL".
 */
fun Double.formatPriceWithCurrencyWithoutLastZero() =
    NumberFormat.getCurrencyInstance(Locale("tr", "TR")).apply {
        currency = Currency.getInstance("TRY")
    }.format(this)
        .replace("₺", "")
        .trim()
        .replace(",00", "") + " TL"

fun Double.formatPriceWithoutCurrency() = createCurrencyFormatter(
    minFractionDigits = 2,
    maxFractionDigits = 2,
).format(this)

/**
 * Turkish grouping uses dots, so removing them leaves the digits ungrouped, and 1.234.567 becomes
 * 1234567.
 */
fun Double.formatPriceWithoutSeparators() = createCurrencyFormatter(
    minFractionDigits = 0,
    maxFractionDigits = 0,
).format(this).plus(" TL").replace(".", "")

/**
 * Truncates toward zero. null and NaN give 0, and out-of-range values clamp to the Int limits.
 */
fun Double?.toSafeInt(): Int {
    return this?.toInt() ?: 0
}

fun Double.floor(decimals: Int = 0): Double {
    // FLOOR goes toward negative infinity, so -1.25.floor(1) is -1.3.
    return BigDecimal.valueOf(this).setScale(decimals, RoundingMode.FLOOR).toDouble()
}

fun Double.ceil(decimals: Int = 0): Double {
    return BigDecimal.valueOf(this).setScale(decimals, RoundingMode.CEILING).toDouble()
}

fun Double.round(decimals: Int = 0): Double {
    // BigDecimal.valueOf goes through the decimal string form, so 2.675.round(2) is 2.68. NaN or
    // infinity throw NumberFormatException.
    return BigDecimal.valueOf(this).setScale(decimals, RoundingMode.HALF_UP).toDouble()
}
