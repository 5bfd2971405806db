package com.evmerel.remote.interceptors

import android.content.Context
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/**
 * İnternet bağlantısına göre **Cache-Control** başlıklarını dinamik yöneten interceptor.
 *
 * Davranış:
 * - **Offline** → isteğe `Cache-Control: public, only-if-cached, max-stale=<gün sn cinsinden>` ekler,
 *   böylece yalnızca diskteki cache kullanılır ve bayat içeriğe toleran olunur.
 * - **Online** → yanıtta `Cache-Control` yoksa `public, max-age=<defaultMaxAgeSeconds>` ekler.
 *
 * Parametreler:
 * @property context `ConnectivityManager` üzerinden ağ durumunu sorgulamak için gerekli.
 * @property offlineMaxStaleDays Offline modda cache’den yararlanmak için “bayat olsa da” kabul edilen maksimum gün.
 * @property defaultMaxAgeSeconds Online durumda yanıt başlığına eklenecek `max-age` saniyesi (yoksa).
 */
class CacheControlInterceptor(
    private val context: Context,
    private val offlineMaxStaleDays: Int = 28,
    private val defaultMaxAgeSeconds: Int = 60
) : Interceptor {

    /**
     * Zinciri işler; ağ durumuna göre başlık düzenlemesi yapar ve devam eder.
     *
     * @param chain OkHttp zinciri.
     * @return Başlıkları (gerekliyse) güncellenmiş [Response].
     * @throws IOException Ağ/io hataları.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Connectivity is sampled once per call, so the same decision drives both the request and
        // the response header.
        val online = isNetworkAvailable(context)

        // only-if-cached keeps OkHttp off the network. On a cache miss OkHttp answers with a 504
        // instead of throwing.
        val request = if (!online) {
            // With the default of 28 days this is 28 × 86,400 = 2,419,200 seconds.
            val maxStale = TimeUnit.DAYS.toSeconds(offlineMaxStaleDays.toLong())
            original.newBuilder()
                .header("Cache-Control", "public, only-if-cached, max-stale=$maxStale")
                .build()
        } else original

        val response = chain.proceed(request)

        // Online’da ve yanıtta Cache-Control yoksa varsayılan bir max-age uygula.
        return if (online) {
            val existing = response.header("Cache-Control")
            if (existing.isNullOrBlank()) {
                response.newBuilder()
                    .header("Cache-Control", "public, max-age=$defaultMaxAgeSeconds")
                    .build()
            } else response
        } else response
    }
}
