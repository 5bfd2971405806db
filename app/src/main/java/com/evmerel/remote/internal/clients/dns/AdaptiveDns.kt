/*
 * Resolves host names for OkHttp. It tries the system resolver first and, if that throws, logs a
 * warning and resolves again with InetAddress.getAllByName.
 */
package com.evmerel.remote.internal.clients.dns

import android.content.Context
import com.evmerel.remote.internal.clients.base.ApiClientConfig
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.net.InetAddress
import okhttp3.Dns

internal class AdaptiveDns private constructor(
    private val system: Dns
) : Dns {

    /**
     * Any Throwable from the system resolver is caught. An UnknownHostException from the fallback
     * is not caught and reaches OkHttp.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        // 0) Sistem DNS
        try {
            return system.lookup(hostname)
        } catch (e: Throwable) {
            LogInstrumentation.w("AdaptiveDns", "System DNS failed for $hostname: ${e.message}")
        }

        // 1) Son çare
        return InetAddress.getAllByName(hostname).toList()
    }

    companion object {
        fun create(context: Context, cfg: ApiClientConfig): Dns {
            // The constructor is private, so this factory is the only way to get an instance, and
            // it always wraps Dns.SYSTEM.
            return AdaptiveDns(system = Dns.SYSTEM)
        }
    }
}
