/*
 * Builds one metrics line per OkHttp call. OkHttp's lifecycle callbacks store nanosecond
 * timestamps, the status code and a retry count in fields. When the call ends or fails, log()
 * turns them into durations and writes a single "NetMetrics" debug message. A timestamp of 0 means
 * the event never fired, and any duration that depends on it becomes -1.
 */
package com.evmerel.remote.internal.clients.base

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Response

internal class MetricsEventListener(
    private val id: Long,
    private val call: Call,
    private val cfg: ApiClientConfig
) : EventListener() {

    /**
     * Stays null unless response headers arrive with a numeric X-Retry-Count value, so the retries
     * field is left out of the message otherwise.
     */
    private var retryCount: Int? = null
    private var callStartNs = 0L
    /**
     * Each callback overwrites its field, so if a call makes several DNS or connect attempts, only
     * the latest attempt's timestamps remain.
     */
    private var dnsStartNs = 0L
    private var dnsEndNs = 0L
    private var connectStartNs = 0L
    private var connectEndNs = 0L
    private var responseHeadersStartNs = 0L
    private var responseHeadersEndNs = 0L

    /**
     * Stays null when the call fails before any response headers arrive, so the status field is
     * left out of the message.
     */
    private var statusCode: Int? = null

    override fun callStart(call: Call) {
        callStartNs = now()
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartNs = now()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        dnsEndNs = now()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartNs = now()
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        connectEndNs = now()
    }

    override fun responseHeadersStart(call: Call) {
        responseHeadersStartNs = now()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        responseHeadersEndNs = now()
        statusCode = response.code

        // Retry sayısını header'dan oku
        retryCount = response.header("X-Retry-Count")?.toIntOrNull()
    }

    override fun callEnd(call: Call) {
        log(success = true, error = null)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        log(success = false, error = ioe)
    }

    private fun log(success: Boolean, error: IOException?) {
        // Time to first byte runs from callStart to responseHeadersStart. For example,
        // 1_000_000_000 ns to 1_250_000_000 ns gives 250 ms.
        val durMs = durMs(callStartNs, responseHeadersStartNs)
        // If headers never finished, for example after an early failure, the total runs up to the
        // moment of logging.
        val totalDurMs = durMs(
            callStartNs,
            if (responseHeadersEndNs > 0) responseHeadersEndNs else now()
        )

        // Reports -1 when DNS callbacks did not both fire in order, as happens with a reused
        // connection.
        val dnsMs =
            if (dnsEndNs > 0 && dnsStartNs > 0 && dnsEndNs > dnsStartNs) durMs(
                dnsStartNs,
                dnsEndNs
            ) else -1L

        val connectMs =
            if (connectEndNs > 0 && connectStartNs > 0 && connectEndNs > connectStartNs) durMs(
                connectStartNs,
                connectEndNs
            ) else -1L

        val reused = (connectEndNs == 0L) // OkHttp: bağlantı/kanal yeniden kullanıldıysa connectEnd gelmez (genelde)

        val req = call.request()
        val rawPath = req.url.encodedPath
        // When templating is off, the raw encoded path is logged as is.
        val path = if (cfg.enablePathTemplatingInMetrics) BaseHostApiClient.templatePath(rawPath) else rawPath

        val m = req.method
        val status = statusCode

        // A sample message: "id=7 | method=GET | path=/a | status=200 | ttfbMs=250 | totalMs=300 |
        // dnsMs=-1 | connectMs=-1 | reused=true | success=true".
        val msg = buildString {
            append("id=").append(id)
            append(" | method=").append(m)
            append(" | path=").append(path)
            if (status != null) append(" | status=").append(status)
            append(" | ttfbMs=").append(durMs)
            append(" | totalMs=").append(totalDurMs)
            append(" | dnsMs=").append(dnsMs)
            append(" | connectMs=").append(connectMs)
            append(" | reused=").append(reused)
            if (retryCount != null) append(" | retries=").append(retryCount)
            append(" | success=").append(success)
            // Only the exception's simple class name is logged, not its message.
            if (error != null) append(" | err=").append(error.javaClass.simpleName)
        }

        LogInstrumentation.d("NetMetrics", msg)
    }

    private fun now(): Long = System.nanoTime()
    private fun durMs(startNs: Long, endNs: Long): Long {
        // Guards against events that never fired. Integer division truncates, so 1_999_999 ns
        // gives 1 ms.
        if (startNs <= 0 || endNs <= 0) return -1L
        return (endNs - startNs) / 1_000_000
    }
}
