package com.evmerel.now.core.ext

/* Null-safe getters in property form: the receiver, or the default its name says when null. */

val String?.safe: String
    get() = this ?: ""
val Int?.safe: Int
    get() = this ?: 0
val Long?.safe: Long
    get() = this ?: 0L
val Double?.safe: Double
    get() = this ?: 0.0
val <T> List<T>?.safe: List<T>
    get() = this ?: emptyList()
val Boolean?.safeFalse: Boolean
    get() = this ?: false
val Boolean?.safeTrue: Boolean
    get() = this ?: true
val Int?.safeZero: Int
    get() = this ?: 0
