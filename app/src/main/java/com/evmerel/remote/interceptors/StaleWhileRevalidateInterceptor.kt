/*
 * Adds a stale-while-revalidate directive with the configured number of seconds to responses whose
 * Cache-Control header mentions max-age but has no such directive yet. All other responses,
 * including those without Cache-Control, are returned unchanged.
 */
package com.evmerel.remote.interceptors

import okhttp3.Interceptor
import okhttp3.Response

class StaleWhileRevalidateInterceptor(private val staleWhileRevalidateSeconds: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val cacheControl = response.header("Cache-Control")

        // These are plain substring checks, so with 30 seconds configured "max-age=60" becomes
        // "max-age=60, stale-while-revalidate=30".
        return if (cacheControl != null &&
                        !cacheControl.contains("stale-while-revalidate") &&
                        cacheControl.contains("max-age")
        ) {
            response.newBuilder()
                    .header(
                            "Cache-Control",
                            "$cacheControl, stale-while-revalidate=$staleWhileRevalidateSeconds"
                    )
                    .build()
        } else {
            response
        }
    }
}
