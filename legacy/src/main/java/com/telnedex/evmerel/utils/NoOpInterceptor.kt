package com.telnedex.evmerel.utils

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class NoOpInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests pass through unchanged, and an exception from proceed reaches the caller as it
        // is, so a failed call fails rather than answering a made-up body.
        val request = chain.request()
        return chain.proceed(request)
    }
}
