/*
 * Null-to-default accessors, all going through orDefault. Int.safe and Long.safe default to -1,
 * while safeZero, Float, Double and collections default to zero or empty.
 */
package com.evmerel.core.ext

import java.util.Locale

val String?.safe: String
    get() = orDefault("")

val Int?.safe: Int
    get() = orDefault(-1)

val Long?.safe: Long
    get() = orDefault(-1L)

val Long?.safeZero: Long
    get() = orDefault(0L)

val Float?.safe: Float
    get() = orDefault(0f)

val Boolean?.safeFalse: Boolean
    get() = orDefault(false)

val Boolean?.safeTrue: Boolean
    get() = orDefault(true)

val <T> List<T>?.safe: List<T>
    get() = orDefault(emptyList())

val <T> Set<T>?.safe: Set<T>
    get() = orDefault(mutableSetOf())

val Double?.safe: Double
    get() = orDefault(0.0)

val Int?.safeZero: Int
    get() = orDefault(0)

/**
 * Locale.US forces a dot separator, and null prints "0.00".
 */
fun Double?.safeGet2Digit(): String = String.format(Locale.US, "%.2f", safe)

/**
 * default is evaluated even when the receiver is not null.
 */
fun <T> T?.orDefault(default: T): T = this ?: default
