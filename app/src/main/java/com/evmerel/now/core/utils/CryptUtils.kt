package com.evmerel.now.core.utils

import java.security.MessageDigest

object CryptUtils {
    /** The input's digest with the given algorithm (e.g. "SHA-256"), as lowercase hex. */
    fun hashString(input: String, algorithm: String): String =
        MessageDigest.getInstance(algorithm)
            .digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
