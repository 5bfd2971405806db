package com.evmerel.remote.interceptors

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.math.min
import kotlin.random.Random
import okhttp3.Interceptor
import okhttp3.Response

/** Process a single request with smart retries */
class SmartRetryInterceptor(
        private val maxRetries: Int = 2,
        private val baseDelayMs: Long = 200L, // starting backoff
        private val maxDelayMs: Long = 5_000L, // cap backoff
        private val jitterRatio: Double = 0.5, // ±50% jitter
        private val sleeper: (Long) -> Unit = { Thread.sleep(it) } // injectable
) : Interceptor {

    /** Statuses we consider transient and retryable */
    private val retryStatusCodes = setOf(429, 503, 504)

    /** Methods considered idempotent by default (safe to retry) */
    private val allowedMethods = setOf("GET", "HEAD", "PUT", "DELETE", "OPTIONS")

    override fun intercept(chain: Interceptor.Chain): Response {
        val req = chain.request()

        // Per-request policy (from tag), if present, overrides the defaults
        val hints: NetHints? = req.tag(NetHints::class.java)
        // A noRetry hint sends the request once and returns the raw response, with no
        // X-Retry-Count header.
        if (hints?.noRetry == true) return chain.proceed(req)

        // A hint maxRetries of 0 or less also means a single call with no retry header.
        val effectiveMax = hints?.maxRetries ?: maxRetries
        // Upper-casing lets a method such as "get" still match the idempotent set.
        val method = req.method.uppercase(Locale.US)

        // Allow POST when an Idempotency-Key is present
        val isIdempotentPost = method == "POST" && req.header(IDEMPOTENCY_KEY) != null

        // If method is not retry-eligible or retries are disabled, proceed once
        if ((method !in allowedMethods && !isIdempotentPost) || effectiveMax <= 0) {
            return chain.proceed(req)
        }

        var lastError: IOException? = null

        // Attempt 0 = first try; retries use attempts 1..effectiveMax
        for (attempt in 0..effectiveMax) {
            try {
                val resp = chain.proceed(req)
                // Server-provided delay, read before the response is closed
                val retryAfter = retryAfterDelayMs(resp)
                // shouldRetry is false on the last attempt, so a final 429/503/504 is returned to
                // the caller rather than thrown.
                if (shouldRetry(resp.code, attempt, effectiveMax)) {
                    resp.close() // release connection before sleeping/looping
                    if (attempt == effectiveMax) break // out of retries
                    var delay = computeBackoff(attempt)
                    // Retry-After replaces the computed backoff, gets no jitter, and is still
                    // capped: "Retry-After: 120" gives 120000 ms, then 5000 ms.
                    retryAfter?.let { delay = min(it, maxDelayMs) }
                    sleeper(delay)
                } else {
                    // The header holds the attempt index, so it is 0 when the first try succeeds.
                    // It is set on the returned response, not the request.
                    return resp.newBuilder()
                            .header(RETRY_COUNT_HEADER, attempt.toString())
                            .build()
                }
            } catch (e: IOException) {
                lastError = e
                // On the last attempt the original IOException is rethrown unchanged.
                if (attempt == effectiveMax) throw e
                sleeper(computeBackoff(attempt))
            }
        }
        throw lastError ?: IOException("Unknown network issue")
    }

    private fun shouldRetry(code: Int, attempt: Int, effectiveMax: Int): Boolean =
            attempt < effectiveMax && code in retryStatusCodes

    private fun computeBackoff(attempt: Int): Long {
        // With the defaults, attempts 0, 1 and 2 give 200, 400 and 800 ms. The 5000 ms cap is
        // first reached at attempt 5, where 6400 is cut to 5000.
        val exp = baseDelayMs * (1L shl attempt) // 200*2^attempt → 200,400,800,...
        val capped = min(exp, maxDelayMs)
        val jitter = (capped * jitterRatio).toLong()
        // The range is inclusive: a capped 400 with ratio 0.5 gives a jitter of 200 and a result
        // from 200 to 600.
        val rnd = Random.nextLong(-jitter, jitter + 1)
        // This keeps the delay from going negative when jitterRatio is above 1.
        return (capped + rnd).coerceAtLeast(0)
    }

    private fun retryAfterDelayMs(resp: Response): Long? {
        // Retry-After is read only on retryable statuses.
        if (resp.code !in retryStatusCodes) return null
        val h = resp.header("Retry-After") ?: return null
        // Either seconds or an HTTP-date
        return h.trim().toLongOrNull()?.times(1000)
                ?: try {
                    // An HTTP-date in the past yields a delay of 0.
                    val date = synchronized(rfc1123) { rfc1123.parse(h.trim()) } ?: return null
                    (date.time - System.currentTimeMillis()).coerceAtLeast(0)
                } catch (e: Exception) {
                    null
                }
    }

    companion object {
        const val IDEMPOTENCY_KEY = "Idempotency-Key"
        const val RETRY_COUNT_HEADER = "X-Retry-Count"
    }

    private val rfc1123 =
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
}
