/*
 * Gives OkHttp a new MetricsEventListener for each call. Every listener shares one config and gets
 * an id from an atomic counter starting at 1, so concurrent calls never share an id.
 */
package com.evmerel.remote.internal.clients.base

import java.util.concurrent.atomic.AtomicLong
import okhttp3.Call
import okhttp3.EventListener

internal class MetricsEventListenerFactory(private val cfg: ApiClientConfig) : EventListener.Factory {
    private val idGen = AtomicLong(1)
    override fun create(call: Call): EventListener =
        MetricsEventListener(idGen.getAndIncrement(), call, cfg)
}
