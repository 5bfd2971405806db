package com.evmerel.remote

/** Constants of the network layer. */
object Constant {
    /**
     * Certificate pins (sha256/...) of the backend per environment. None are known for these
     * hosts, so no pin is set and connections use ordinary certificate validation.
     */
    fun pinsForEnvironment(@Suppress("UNUSED_PARAMETER") env: String?): List<String> = emptyList()
}
