package com.telnedex.evmerel.utils.ext

/**
 * orFalse and orTrue are aliases; null maps to the stated default.
 */
fun Boolean?.orFalse() = this.safeGetFalse()

fun Boolean?.orTrue() = this.safeGetTrue()

fun Boolean?.safeGetFalse() = this ?: false

fun Boolean?.safeGetTrue() = this ?: true
