package com.evmerel.remote.interceptors

import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

/**
 * İstekler için bir **korelasyon (request) kimliği** üretir ve isteğe başlık olarak ekler.
 *
 * Amaç:
 * - İstemci–sunucu izlemede eşleştirmeyi kolaylaştırmak (ör. X-Request-Id).
 * - Loglarda ve servis izlemede (tracing/APM) bağlantı kurmak.
 *
 * Parametreler:
 * @property headerName Eklenecek başlık adı (varsayılan: [DEFAULT_HEADER]).
 * @property idProvider Özgün kimlik üretici (varsayılan: UUID).
 *
 * Kullanım:
 * ```
 * OkHttpClient.Builder().addInterceptor(CorrelationIdInterceptor())
 * ```
 */
class CorrelationIdInterceptor(
    private val headerName: String = DEFAULT_HEADER,
    private val idProvider: () -> String = { UUID.randomUUID().toString() }
) : Interceptor {

    /**
     * İstek zincirine korelasyon başlığını ekler ve bir sonraki interceptor/asıl çağrıyı işletir.
     *
     * @param chain OkHttp zinciri.
     * @return Asıl [Response].
     * @throws IOException Ağ/io hataları.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A new id is generated on every invocation, so each pass through this interceptor carries
        // its own id.
        val reqId = idProvider()

        // header() replaces any value already set under this name instead of adding a second
        // header.
        val request = chain.request().newBuilder()
            .header(headerName, reqId)
            .build()

        return chain.proceed(request)
    }

    companion object {
        const val DEFAULT_HEADER = "X-Request-Id"
    }
}
