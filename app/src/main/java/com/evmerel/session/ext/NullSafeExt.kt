package com.evmerel.session.ext

/** The value, or the empty / zero default when it is null. */
fun String?.getSafe(): String = this ?: ""

fun Int?.getSafe(): Int = this ?: 0

fun String?.safeGet(): String = this ?: ""

@JvmName("safeGetOfString")
fun safeGet(value: String?): String = value ?: ""
