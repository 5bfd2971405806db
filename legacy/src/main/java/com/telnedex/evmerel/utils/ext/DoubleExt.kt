package com.telnedex.evmerel.utils.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

fun Double?.safeGet(): Double{
    return this ?: 0.0
}
/**
 * A missing value falls back to 1000.0 instead of zero.
 */
fun Double?.safeGetOneK(): Double{
    return this ?: 1000.0
}

fun Double.getPriceWithCurrency(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("tr", "TR")).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    } as DecimalFormat
    val symbols: DecimalFormatSymbols = format.decimalFormatSymbols.apply {
        // Blanking the symbol leaves only the Turkish-grouped number; "TL" is appended after it
        // instead.
        currencySymbol = ""
    }
    format.decimalFormatSymbols = symbols
    // %1s is plain %s with minimum width 1, so 1234.5 gives "1.234,50 TL".
    return String.format("%1s %1s", format.format(this),"TL")
}

/** The same as [Double.getPriceWithCurrency] on [price], for callers that pass the value in. */
@JvmName("getPriceWithCurrencyOf")
fun getPriceWithCurrency(price: Double): String = price.getPriceWithCurrency()

fun Double.getPriceWithCurrencyForMinBasketPrice(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("tr", "TR")).apply {
        // No decimals are shown, so 150.0 prints as "150 TL".
        minimumFractionDigits = 0
        maximumFractionDigits = 0
    } as DecimalFormat
    val symbols: DecimalFormatSymbols = format.decimalFormatSymbols.apply {
        currencySymbol = ""
    }
    format.decimalFormatSymbols = symbols
    return String.format("%1s %1s", format.format(this),"TL")
}

/**
 * Same two-decimal Turkish format, without any currency text.
 */
fun Double.getPriceWithOutCurrency(): String {
    val format = NumberFormat.getCurrencyInstance(Locale("tr", "TR")).apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    } as DecimalFormat
    val symbols: DecimalFormatSymbols = format.decimalFormatSymbols.apply {
        currencySymbol = ""
    }
    format.decimalFormatSymbols = symbols
    return String.format("%1s", format.format(this))
}

/** The price in the Turkish format with "TL" after it, e.g. 1234.5 gives "1.234,50 TL". */
val Double.priceWithCurrency: String
    @JvmName("priceWithCurrencyOf") get() = getPriceWithCurrency()

/** The same as [Double.safeGet] on [value], for callers that pass the value in. */
@JvmName("safeGetOf")
fun safeGet(value: Double?): Double = value.safeGet()
