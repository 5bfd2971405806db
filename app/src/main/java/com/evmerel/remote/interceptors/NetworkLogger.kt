package com.evmerel.remote.interceptors

import java.io.IOException
import java.util.UUID
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/** Receives what NetworkLoggingInterceptor records about each call. */
interface NetworkLogger {
    fun logRequest(meta: RequestMeta)
    fun logResponse(meta: ResponseMeta)
    fun logError(meta: ErrorMeta)
}

/** A request as it goes out: id (the X-Request-Id header when set), start time, optional body. */
data class RequestMeta(
    val requestId: String,
    val method: String,
    val url: String,
    val headers: Headers,
    val startNs: Long,
    val bodySummary: String? = null,
)

/** The answer to a request: status, duration, size, whether from cache, optional body preview. */
data class ResponseMeta(
    val requestId: String,
    val code: Int,
    val message: String,
    val durationMs: Long,
    val responseSize: Long,
    val fromCache: Boolean,
    val success: Boolean,
    val bodyPreview: String? = null,
)

/**
 * Records every call with its logger: the request, then the response or the failure, tied
 * together by the request id. Bodies are captured (cut to BODY_LIMIT characters) only when asked.
 */
class NetworkLoggingInterceptor(
    private val logger: NetworkLogger,
    private val captureResponseBody: Boolean = false,
    private val captureRequestBody: Boolean = false,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestId = request.header(CorrelationIdInterceptor.DEFAULT_HEADER) ?: UUID.randomUUID().toString()
        val start = System.nanoTime()
        val bodySummary = if (captureRequestBody) {
            request.body?.let { body ->
                try {
                    Buffer().also { body.writeTo(it) }.readUtf8().take(BODY_LIMIT)
                } catch (e: IOException) {
                    null
                }
            }
        } else null
        logger.logRequest(RequestMeta(requestId, request.method, request.url.toString(), request.headers, start, bodySummary))
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            logger.logError(ErrorMeta(requestId, request.url.toString(), elapsedMs(start), e))
            throw e
        }
        val preview = if (captureResponseBody) response.peekBody(BODY_LIMIT.toLong()).string() else null
        logger.logResponse(
            ResponseMeta(
                requestId = requestId,
                code = response.code,
                message = response.message,
                durationMs = elapsedMs(start),
                responseSize = response.body?.contentLength() ?: -1L,
                fromCache = response.cacheResponse != null && response.networkResponse == null,
                success = response.isSuccessful,
                bodyPreview = preview,
            )
        )
        return response
    }

    private fun elapsedMs(startNs: Long): Long = (System.nanoTime() - startNs) / 1_000_000

    companion object {
        const val BODY_LIMIT = 2_000
    }
}

/** Applies the timeouts a request carries in its NetHints tag to its own call. */
class NetHintsInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val hints = request.tag(NetHints::class.java) ?: return chain.proceed(request)
        var next = chain
        hints.connectTimeoutSeconds?.let { next = next.withConnectTimeout(it, java.util.concurrent.TimeUnit.SECONDS) }
        hints.readTimeoutSeconds?.let { next = next.withReadTimeout(it, java.util.concurrent.TimeUnit.SECONDS) }
        hints.writeTimeoutSeconds?.let { next = next.withWriteTimeout(it, java.util.concurrent.TimeUnit.SECONDS) }
        val finalRequest = if (hints.noCache) {
            request.newBuilder().cacheControl(okhttp3.CacheControl.FORCE_NETWORK).build()
        } else request
        return next.proceed(finalRequest)
    }
}
