package com.evmerel.remote.interceptors

import kotlin.text.Charsets
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Loglama için request/response body’lerinden **güvenli bir özet/önizleme** çıkarır.
 *
 * Özellikler:
 * - Request body’yi ayrı bir buffer’a yazarak özet üretir.
 * - Response body’de tamponlanmış içeriğin kopyası (clone) okunur; orijinal gövde tüketilmez.
 * - Yalnızca düz metin medya türlerinde (JSON/XML/HTML/Plain/Form) içerik gösterir.
 * - Binary içerikte `"<binary>"` döndürür.
 * - Çok uzun gövdeler için [MAX_PREVIEW] uzunluğu ile **truncate** uygular.
 *
 * Notlar:
 * - Response önizlemesi için gövdenin tamamı belleğe tamponlanır.
 */
object BodyExtractor {

    /**
     * The limit counts characters, not bytes. An 8,001-char body becomes its first 8,000 chars
     * plus "…".
     */
    private const val MAX_PREVIEW = 8_000
    private val UTF8 = Charsets.UTF_8
    private val PLAIN_TEXT_TYPES = listOf("json", "xml", "html", "plain", "x-www-form-urlencoded")

    /** İstek gövdesini özetler; gövde yoksa veya okunamazsa null döner. */
    fun requestBodySummary(request: Request): String? {
        val body = request.body ?: return null
        return try {
            val buf = Buffer()
            body.writeTo(buf)
            // Falls back to UTF-8 when the content type is missing or declares no charset.
            val charset = body.contentType()?.charset(UTF8) ?: UTF8
            if (!isPlain(body.contentType()?.toString())) return "<binary>"
            truncate(buf.readString(charset))
        } catch (e: Exception) {
            // Any read failure yields null instead of interrupting logging.
            null
        }
    }

    /** Yanıt gövdesinin **kısa önizlemesini** döndürür; aksi durumda null. */
    fun responsePreview(response: Response): String? {
        val body = response.body ?: return null
        return try {
            val source = body.source()
            // Loads the whole body into the source's buffer. Reading a clone leaves that buffer
            // intact, so the caller can still consume the response.
            source.request(Long.MAX_VALUE) // buffered
            val buf = source.buffer.clone()
            val type = body.contentType()
            val charset = type?.charset(UTF8) ?: UTF8
            if (!isPlain(type?.toString())) return "<binary>"
            truncate(buf.readString(charset))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Matching is by substring, so "application/json; charset=utf-8" and
     * "application/problem+json" both count as text. A missing content type counts as binary.
     */
    private fun isPlain(ct: String?): Boolean {
        if (ct == null) return false
        return PLAIN_TEXT_TYPES.any { ct.contains(it, ignoreCase = true) }
    }

    private fun truncate(s: String): String =
        if (s.length > MAX_PREVIEW) s.take(MAX_PREVIEW) + "…" else s
}
