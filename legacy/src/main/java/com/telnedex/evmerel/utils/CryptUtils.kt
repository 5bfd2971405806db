package com.telnedex.evmerel.utils

import java.security.MessageDigest

/**
 * Message digests of strings.
 */
object CryptUtils {
    /** The [algorithm] digest ("MD5", "SHA-256", …) of the UTF-8 text, as lowercase hex. */
    @JvmStatic
    fun hashString(input: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm)
            .digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
