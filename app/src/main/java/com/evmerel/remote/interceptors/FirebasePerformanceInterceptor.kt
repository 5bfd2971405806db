/*
 * Times each OkHttp call and reports it to Firebase Performance as an HttpMetric keyed by the
 * query-free URL and method. intercept starts the metric before proceeding down the chain, tags it
 * with request details, then stops it on either the response path or the failure path, which
 * rethrows the original exception. Both paths collect string attributes into an insertion-ordered
 * map and hand it to putAttributesBudget, which ranks, truncates and caps them. Each metric call
 * is wrapped in runCatching, so a monitoring failure leaves the network call itself unaffected.
 */
package com.evmerel.remote.interceptors

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor that tracks HTTP network metrics in Firebase Performance Monitoring.
 * Captures request/response payload sizes, response codes, timing information, and custom attributes.
 * Performs automatic error classification and content-type detection for comprehensive network analysis.
 *
 * Usage:
 * ```
 * val okHttpClient = OkHttpClient.Builder()
 *     .addInterceptor(FirebasePerformanceInterceptor())
 *     .build()
 * ```
 *
 * @property captureNetworkPayloadSizes Enable/disable capturing response payload sizes (default: true)
 * @property pathTemplateProvider Function to generate path templates for better grouping of dynamic URLs
 * @property captureDetailedMetrics Enable/disable detailed metric collection including byte throughput (default: true)
 * @property maxAttributeValueLength Maximum length for attribute values (default: 100); values are currently truncated to MAX_VAL
 */
class FirebasePerformanceInterceptor(
    private val captureNetworkPayloadSizes: Boolean = true,
    private val pathTemplateProvider: ((String) -> String)? = null,
    private val captureDetailedMetrics: Boolean = true,
    private val maxAttributeValueLength: Int = 100
) : Interceptor {

    /**
     * Limits and thresholds shared by intercept, putAttributesBudget and the classifiers.
     */
    companion object {
        // Firebase Performance limits
        private const val MAX_ATTR_COUNT = 5
        /**
         * Keys longer than MAX_KEY and values longer than MAX_VAL are cut by truncate before
         * putAttribute is called.
         */
        private const val MAX_KEY = 40
        private const val MAX_VAL = 100

        // Status code ranges
        private const val SUCCESS_RANGE = "2xx"
        private const val REDIRECT_RANGE = "3xx"
        private const val CLIENT_ERROR_RANGE = "4xx"
        private const val SERVER_ERROR_RANGE = "5xx"

        // Performance thresholds
        private const val FAST_RESPONSE_THRESHOLD_MS = 500L
        private const val SLOW_RESPONSE_THRESHOLD_MS = 2000L
        private const val LARGE_PAYLOAD_THRESHOLD_BYTES = 102_400
    }

    /**
     * Measures time with System.nanoTime around chain.proceed, so the duration covers this
     * interceptor's downstream chain, including any later interceptors.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Drops the query so that, for example, /items?page=2 and /items?page=3 report under the
        // same metric URL.
        val urlWithoutQuery = request.url.newBuilder().query(null).build().toString()
        val startNs = System.nanoTime()

        var metric: HttpMetric? = null
        // If Firebase setup throws, metric stays null and both later recording blocks are skipped
        // while the request still proceeds.
        runCatching {
            val httpMetric = FirebasePerformance.getInstance()
                .newHttpMetric(urlWithoutQuery, request.method)
            metric = httpMetric
            httpMetric.start()

            val attrs = LinkedHashMap<String, String>()
            pathTemplateProvider?.invoke(request.url.encodedPath)?.let { template ->
                attrs["path_template"] = template
            }

            if (captureDetailedMetrics) {
                attrs["method"] = request.method
                attrs["host"] = truncate(request.url.host, MAX_VAL)
                attrs["protocol"] = request.url.scheme

                // Request payload size
                request.body?.let { body ->
                    val requestLength = body.contentLength()
                    // A content length of -1 means it is unknown; no size or size category is
                    // recorded then.
                    if (requestLength >= 0) {
                        httpMetric.setRequestPayloadSize(requestLength)
                        attrs["req_size_cat"] = categorizePayloadSize(requestLength)
                    }
                }

                request.header("Content-Type")?.let { contentType ->
                    attrs["content_type"] = extractContentType(contentType)
                }
                request.header("Cache-Control")?.let { cacheControl ->
                    attrs["cache_strategy"] = parseCacheStrategy(cacheControl)
                }
            }

            // With every optional request header present, the budget keeps req_size_cat,
            // path_template, method, host and protocol, dropping content_type and cache_strategy.
            httpMetric.putAttributesBudget(attrs)
        }

        val response: Response
        try {
            // response is assigned only here; any throwable from the chain goes to the catch
            // block, which records it and rethrows.
            response = chain.proceed(request)
        } catch (e: Throwable) {
            // Network failure path
            runCatching {
                metric?.let { m ->
                    val endNs = System.nanoTime()
                    val durationMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)

                    // Classify error type for better analytics
                    val attrs = linkedMapOf(
                        "perf_class" to "error",
                        "error_type" to truncate(e.javaClass.simpleName, MAX_VAL),
                        "dur_ms" to durationMs.toString(),
                        "error_cat" to classifyError(e),
                    )

                    // Code 0 marks a call that produced no HTTP status.
                    m.setHttpResponseCode(0) // unknown/failed
                    m.putAttributesBudget(attrs)
                    m.stop()
                }
            }
            // Rethrows the original exception unchanged, so callers see the same failure as
            // without this interceptor.
            throw e
        }

        runCatching {
            metric?.let {
                val endNs = System.nanoTime()
                val durationMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)

                // The status code and response payload size are set even when
                // captureDetailedMetrics is false.
                it.setHttpResponseCode(response.code)

                // Response payload size
                if (captureNetworkPayloadSizes) {
                    // Reads only the declared length, not the body, so the response stream is left
                    // for the caller.
                    response.body?.contentLength()?.takeIf { len -> len >= 0 }
                        ?.let { responseLength ->
                            it.setResponsePayloadSize(responseLength)
                        }
                }

                // Collect all safe attributes, then apply budget
                val attrs = LinkedHashMap<String, String>()
                if (captureDetailedMetrics) {
                    attrs["perf_class"] = classifyResponseTime(durationMs)
                    attrs["dur_ms"] = durationMs.toString()
                    attrs["status_cat"] = categorizeStatusCode(response.code)

                    // Byte throughput
                    val len = response.body?.contentLength() ?: -1L
                    if (len > 0) {
                        // For example, 51,200 bytes in 100 ms gives 512. coerceAtLeast(1) avoids
                        // dividing by zero when a call finishes within a millisecond.
                        val bpms = (len.toDouble() / durationMs.coerceAtLeast(1)).toInt()
                        attrs["b_per_ms"] = bpms.toString()
                        attrs["resp_size_cat"] = categorizePayloadSize(len)
                    }

                    // Cache analysis
                    val cacheState = when {
                        // A cached response with no network response is a pure cache hit; having
                        // both means the cache was revalidated over the network.
                        response.cacheResponse != null && response.networkResponse == null -> "hit"
                        response.cacheResponse != null && response.networkResponse != null -> "conditional"
                        response.networkResponse != null -> "miss"
                        else -> "unknown"
                    }
                    attrs["cache"] = cacheState

                    // Content type
                    val contentType = response.header("Content-Type") ?: ""
                    // Checks run in order, so application/xhtml+xml and image/svg+xml both become
                    // xml.
                    attrs["content_cat"] = when {
                        contentType.contains("json", ignoreCase = true) -> "json"
                        contentType.contains("xml", ignoreCase = true) -> "xml"
                        contentType.contains("html", ignoreCase = true) -> "html"
                        contentType.contains("image", ignoreCase = true) -> "image"
                        contentType.contains("video", ignoreCase = true) -> "video"
                        contentType.contains("text", ignoreCase = true) -> "text"
                        else -> "other"
                    }

                    // OkHttp's Protocol.toString gives strings such as http/1.1 or h2.
                    attrs["http_ver"] = response.protocol.toString()

                    // TLS info if available
                    (response.handshake)?.tlsVersion?.let { v ->
                        attrs["tls"] = v.toString()
                    }
                }

                // This ranking keeps dur_ms, perf_class, status_cat, cache and resp_size_cat when
                // the body length is positive. Otherwise content_cat takes the fifth slot, so
                // http_ver, tls and b_per_ms are dropped.
                it.putAttributesBudget(attrs)

                it.stop()
            }
        }
        return response
    }

    // ---- attribute budget + safe put ----------------------------------------

    private fun HttpMetric.putAttributesBudget(attrs: Map<String, String>) {
        // An empty map returns early, before any sorting or Firebase calls.
        if (attrs.isEmpty()) return
        // Attributes are applied in this priority order, then by key
        val prioritized = listOf(
            "dur_ms", "perf_class", "status_cat", "cache",
            "resp_size_cat", "req_size_cat", "content_cat",
            "path_template", "method", "host", "protocol", "http_ver", "tls",
            "b_per_ms","content_type",
            "cache_strategy"
        )
        // Keys in the prioritized list sort by their index in it. Any other key sorts after them,
        // and ties are broken alphabetically by key.
        val ordered = attrs.toList()
            .sortedWith(compareBy({ prioritized.indexOf(it.first).takeIf { i -> i >= 0 } ?: Int.MAX_VALUE },
                { it.first }))

        // Only successfully stored attributes count towards the budget
        var added = 0
        for ((k, v) in ordered) {
            // The count covers only this call's successful puts. A putAttribute that throws is
            // skipped without using a slot.
            if (added >= MAX_ATTR_COUNT) return
            val key = truncate(k, MAX_KEY)
            val value = truncate(v, MAX_VAL)
            runCatching {
                putAttribute(key, value)
                added++
            }
        }
    }

    // ---- helpers -------------------------------------------------------------

    private fun truncate(s: String, max: Int) = if (s.length <= max) s else s.substring(0, max)

    /**
     * Boundaries are inclusive: 500 ms is fast, 501 is medium, 2000 is medium and 2001 is slow.
     */
    private fun classifyResponseTime(durationMs: Long) = when {
        durationMs <= FAST_RESPONSE_THRESHOLD_MS -> "fast"
        durationMs <= SLOW_RESPONSE_THRESHOLD_MS -> "medium"
        else -> "slow"
    }

    /**
     * Callers pass only non-negative sizes. For example, 1024 is small, 1025 is medium and
     * 1,048,577 is very_large.
     */
    private fun categorizePayloadSize(size: Long) = when {
        size == 0L -> "empty"
        size <= 1024 -> "small"
        size <= 102_400 -> "medium"
        size <= 1_048_576 -> "large"
        else -> "very_large"
    }

    /**
     * Anything outside 200..599, such as 101 or the failure code 0, maps to unknown.
     */
    private fun categorizeStatusCode(code: Int) = when (code) {
        in 200..299 -> SUCCESS_RANGE
        in 300..399 -> REDIRECT_RANGE
        in 400..499 -> CLIENT_ERROR_RANGE
        in 500..599 -> SERVER_ERROR_RANGE
        else -> "unknown"
    }

    /**
     * Keeps the media type before any parameters and caps it at 30 characters; for example,
     * application/json; charset=utf-8 becomes application/json.
     */
    private fun extractContentType(contentType: String) =
        contentType.split(";").firstOrNull()?.trim()?.take(30) ?: "unknown"

    /**
     * The first matching directive wins, so no-cache, max-age=0 reports no_cache.
     */
    private fun parseCacheStrategy(cacheControl: String): String {
        return when {
            cacheControl.contains("no-cache", ignoreCase = true) -> "no_cache"
            cacheControl.contains("no-store", ignoreCase = true) -> "no_store"
            cacheControl.contains("max-age", ignoreCase = true) -> "max_age"
            cacheControl.contains("must-revalidate", ignoreCase = true) -> "must_revalidate"
            else -> "default"
        }
    }

    /**
     * The specific cases come before IOException because each of them is an IOException subclass.
     * Non-IO throwables map to unknown.
     */
    private fun classifyError(error: Throwable): String {
        return when (error) {
            is SocketTimeoutException -> "timeout"
            is ConnectException -> "connection_failed"
            is UnknownHostException -> "dns_failure"
            is SSLException -> "ssl_error"
            is IOException -> "io_error"
            else -> "unknown"
        }
    }
}
