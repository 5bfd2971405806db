/*
 * Float helpers: zero-padded rounded labels, null-to-zero defaulting, and a ±10 closeness check.
 */
package com.evmerel.components.utils

import kotlin.math.roundToInt

fun Float?.getIndicatorCount(): String = String.format("%02d", this?.roundToInt())

fun Float?.safeGet(): Float = this ?: 0f

fun Float.inRange(bound: Int): Boolean {
    return bound - 10 <= toInt() && toInt() <= bound + 10
}
