package com.telnedex.evmerel.utils.ext

/**
 * orFalse and orTrue are aliases; null maps to the stated default.
 */
fun Boolean?.orFalse() = this.safeGetFalse()

fun Boolean?.orTrue() = this.safeGetTrue()

fun Boolean?.safeGetFalse() = this ?: false

fun Boolean?.safeGetTrue() = this ?: true

/** The same as [Boolean.safeGetFalse] on [value], for callers that pass the value in. */
@JvmName("safeGetFalseOf")
fun safeGetFalse(value: Boolean?): Boolean = value.safeGetFalse()
