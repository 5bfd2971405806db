/*
 * Renders each byte as two lowercase, unsigned hex digits, so 0xFF gives "ff".
 */
package com.telnedex.evmerel.utils.ext

@ExperimentalUnsignedTypes
fun ByteArray.toHexString() = asUByteArray().joinToString("") { it.toString(16).padStart(2, '0') }
