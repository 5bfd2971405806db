/*
 * Holds per-request network options: a no-retry flag, an optional retry limit, optional timeouts
 * in seconds and a no-cache flag.
 */
package com.evmerel.remote.interceptors

data class NetHints(
    val noRetry: Boolean = false,
    val maxRetries: Int? = null,
    val connectTimeoutSeconds: Int? = null,
    val readTimeoutSeconds: Int? = null,
    val writeTimeoutSeconds: Int? = null,
    val callTimeoutSeconds: Int? = null,
    val noCache: Boolean = false,
)
