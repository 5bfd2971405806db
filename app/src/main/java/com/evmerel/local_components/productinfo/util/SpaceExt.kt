package com.evmerel.local_components.productinfo.util

/** As many spaces as this count, e.g. to reserve the width of a title's first characters. */
fun Int.toSpaces(): String = " ".repeat(coerceAtLeast(0))
