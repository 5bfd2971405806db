package com.telnedex.evmerel.utils

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class NoOpInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests pass through unchanged. Any exception from proceed, not only a timeout, becomes
        // a synthetic 200 response with body {TIMEOUT}, so callers never see the exception.
        return try {
            val request = chain.request()
            chain.proceed(request)
        } catch (exception: Exception) {
            Response.Builder()
                .body("{TIMEOUT}".toResponseBody("application/json".toMediaTypeOrNull()))
                .request(chain.request())
                .protocol(Protocol.HTTP_2)
                .message("Mock")
                .code(200)
                .build()
        }
    }
}
