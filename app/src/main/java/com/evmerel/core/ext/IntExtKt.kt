/*
 * Int helpers built on safe and safeFalse from NullSafeExtKt, plus dot-grouped display.
 */
package com.evmerel.core.ext

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

val Int?.safeOne: Int
    get() {
        return when {
            // null maps to -1 through safe, so null, zero and negatives all give 1.
            this.safe <= 0 -> 1
            else -> this ?: 1
        }
    }

fun Int?.greaterThan(value: Int) = (this?.let { it > value }).safeFalse

fun Int?.toFormattedString(): String {
    return if (this == null || this == 0) {
        "0"
    } else {
        // Sayıyı binlik ayırıcı ile formatla
        val formatter = DecimalFormat("#,###", DecimalFormatSymbols(Locale.getDefault()).apply {
            groupingSeparator = '.' // Binlikler arasında nokta kullan
        })
        // 1234567 gives "1.234.567", while other symbols follow the default locale.
        formatter.format(this)
    }
}
