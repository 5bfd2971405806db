/*
 * Shortens numbers into compact labels with a b, m or k suffix and at most one decimal. Both the
 * String form and the Int form divide by the matching power of ten and share one formatter.
 */
package com.evmerel.ui.ext

import kotlin.math.roundToInt

fun String.abbreviateRounded(): String {
    // Text that is not a number is returned unchanged. A number below 1000 is rounded to a whole
    // number, so "12.6" gives "13".
    val value = this.toDoubleOrNull() ?: return this
    // Package-qualified so the call does not resolve to String.format on the receiver
    return when {
        value >= 1_000_000_000 -> "${com.evmerel.ui.ext.format(value/1_000_000_000)}b"
        value >= 1_000_000 -> "${com.evmerel.ui.ext.format(value/1_000_000)}m"
        value >= 1_000 -> "${com.evmerel.ui.ext.format(value/1_000)}k"
        else -> value.roundToInt().toString()
    }
}

fun Int.abbreviateRounded(): String {
    return when {
        this >= 1_000_000_000 -> "${format(this/1_000_000_000.0)}b"
        this >= 1_000_000 -> "${format(this/1_000_000.0)}m"
        this >= 1_000 -> "${format(this/1_000.0)}k"
        else -> this.toString()
    }
}

/**
 * Rounds to one decimal and drops a whole-number .0. For example, 1500 becomes 1.5 and gives
 * "1.5k", while 2000 becomes 2.0 and gives "2k".
 */
private fun format(v: Double): String {
    val r = ((v * 10).roundToInt()) / 10.0
    return if (r % 1.0 == 0.0) r.toInt().toString() else r.toString()
}
