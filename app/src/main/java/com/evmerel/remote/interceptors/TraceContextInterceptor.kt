package com.evmerel.remote.interceptors

import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * TraceContextInterceptor
 *
 * - Adds a W3C Trace Context root if the request doesn't already have one (traceparent header).
 * - Optionally injects `baggage` headers from a provider lambda.
 *
 * Notes:
 * - If the request already carries a traceparent header, this interceptor won't override it.
 */
class TraceContextInterceptor(
        private val sampled: Boolean = true,
        private val baggageProvider: (() -> Map<String, String>?)? = null,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // If tracing headers are already present, respect them.
        if (original.header(TRACEPARENT) != null) {
            return chain.proceed(original)
        }

        // Build a minimal W3C Trace Context "root" (version 00).
        // Format: 00-<32 hex traceId>-<16 hex spanId>-<2 hex flags>
        val traceId = UUID.randomUUID().toString().replace("-", "")
        // UUID.toString is lowercase hex. The trace id uses all 32 digits, and the span id takes
        // the first 16 of a second UUID.
        val spanId = UUID.randomUUID().toString().replace("-", "").substring(0, 16)
        val flags = if (sampled) "01" else "00"
        val traceParent = "00-$traceId-$spanId-$flags"

        val builder = original.newBuilder().header(TRACEPARENT, traceParent)

        // Optional baggage for correlation in observability backends.
        baggageProvider?.invoke()?.takeIf { it.isNotEmpty() }?.let { bag ->
            val baggage = bag.entries.joinToString(",") { (k, v) -> "$k=$v" }
            builder.header(BAGGAGE, baggage)
        }

        return chain.proceed(builder.build())
    }

    companion object {
        const val TRACEPARENT = "traceparent"
        const val BAGGAGE = "baggage"
    }
}
