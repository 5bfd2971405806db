package com.evmerel.now.core.ext

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

private fun priceFormatter(fractionDigits: Int): NumberFormat =
    (NumberFormat.getCurrencyInstance(Locale("tr", "TR")) as DecimalFormat).apply {
        minimumFractionDigits = fractionDigits
        maximumFractionDigits = fractionDigits
        decimalFormatSymbols = decimalFormatSymbols.apply { currencySymbol = "" }
    }

/** 1234.5 gives "1.234,50 TL". */
fun Double.getPriceWithCurrency(): String = priceFormatter(2).format(this).trim() + " TL"

/** 1234.5 gives "1235 TL": no fraction and no thousands separator. */
fun Double.getPriceWithoutSeparators(): String =
    priceFormatter(0).format(this).trim().replace(".", "") + " TL"

val Double.priceWithoutSeparators: String
    @JvmName("priceWithoutSeparatorsOf")
    get() = getPriceWithoutSeparators()

/** The minimum basket amount is shown without fraction, e.g. "250 TL". */
val Double.priceWithCurrencyForMinBasketPrice: String
    get() = priceFormatter(0).format(this).trim() + " TL"

/** An empty or missing price shows as "0,00 TL". */
fun String?.getZeroWithCurrency(): String = if (this.isNullOrBlank()) "0,00 TL" else this

fun Int.numberOfDigits(): Int = kotlin.math.abs(this.toLong()).toString().length
