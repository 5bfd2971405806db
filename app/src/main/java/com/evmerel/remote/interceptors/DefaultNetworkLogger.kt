package com.evmerel.remote.interceptors

import android.util.Log
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import okhttp3.Headers

/**
 * Yerleşik [NetworkLogger] uygulaması.
 *
 * Yazı biçimi:
 * - İstek: `"➡️ REQ | GET https://api/... | id=... | t0=... | body=... | h=[...]"`
 * - Yanıt: `"⬅️ RES | 200 OK | id=... | durMs=123 | size=456 | cache | body=..."`
 * - Hata:  `"🔥 ERR | id=... | url=... | durMs=123 | IOException: ..."`
 *
 * Güvenlik:
 * - Aşağıdaki hassas başlıkları [redactHeaders] tespitinde masklar:
 *   `authorization, cookie, set-cookie, x-api-key, token, x-auth-token`
 *
 * Seviye:
 * - İstek: `LogInstrumentation.d`
 * - Başarılı yanıt: `Log.DEBUG`
 * - Diğer yanıt/hata: `Log.WARN/ERROR`
 */
class DefaultNetworkLogger : NetworkLogger {

    /**
     * Names are lowercased before lookup, so entries here must stay lowercase. Matching is exact,
     * so a name like "x-token" is not masked.
     */
    private val redactHeaders = setOf(
        "authorization", "cookie", "set-cookie", "x-api-key", "token", "x-auth-token"
    )

    override fun logRequest(meta: RequestMeta) {
        LogInstrumentation.d(TAG, meta.toLogLine())
    }

    override fun logResponse(meta: ResponseMeta) {
        // Unsuccessful responses are raised to WARN so they still show when DEBUG output is
        // filtered.
        val pri = if (meta.success) Log.DEBUG else Log.WARN
        Log.println(pri, TAG, meta.toLogLine())
    }

    override fun logError(meta: ErrorMeta) {
        LogInstrumentation.e(TAG, meta.toLogLine())
    }

    /** İstek verisini kısa ve bilgi verici tek bir satıra çevirir. */
    private fun RequestMeta.toLogLine(): String = buildString {
        append("➡️ REQ | ")
        append("$method $url")
        append(" | id=").append(requestId)
        append(" | t0=").append(startNs)
        bodySummary?.let { append(" | body=").append(it) }
        // The header section is left out entirely when there are no headers.
        if (headers.size > 0) {
            append(" | h=").append(headersSummary(headers))
        }
    }

    /** Yanıt verisini kısa ve bilgi verici tek bir satıra çevirir. */
    private fun ResponseMeta.toLogLine(): String = buildString {
        append("⬅️ RES | ")
        append("$code $message")
        append(" | id=").append(requestId)
        append(" | durMs=").append(durationMs)
        append(" | size=").append(responseSize)
        if (fromCache) append(" | cache")
        if (success.not()) append(" | success=false")
        bodyPreview?.let { append(" | body=").append(it) }
    }

    /** Hata verisini kısa ve bilgi verici tek bir satıra çevirir. */
    private fun ErrorMeta.toLogLine(): String = buildString {
        append("🔥 ERR | ")
        append("id=").append(requestId)
        append(" | url=").append(url)
        append(" | durMs=").append(durationMs)
        // The message may be null, and is then printed as "null".
        append(" | ").append(throwable::class.java.simpleName).append(": ").append(throwable.message)
    }

    /** Hassas başlıkları maskeleyerek en fazla 5 başlık düzeyinde özet üretir. */
    private fun headersSummary(headers: Headers): String {
        // limit = 5 prints only the first five headers followed by "...". Unmasked values are cut
        // to 40 chars, while masked ones are fully replaced regardless of length.
        return headers.joinToString(prefix = "[", postfix = "]", limit = 5) { (n, v) ->
            val safeName = n
            val lower = n.lowercase()
            val masked = if (lower in redactHeaders) "██" else v.take(40)
            "$safeName:$masked"
        }
    }

    companion object {
        const val TAG = "NetLog"
    }
}
