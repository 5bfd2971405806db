package com.evmerel.remote.interceptors

/**
 * Birden fazla logger’ı tek bir [NetworkLogger] arabiriminde birleştiren bileşik logger.
 * Bir logger’da oluşan hata diğerlerinin çalışmasını engellemez.
 *
 * ```
 * val cLogger = CompositeNetworkLogger(DefaultNetworkLogger(), listOf(otherLogger))
 * ```
 */
class CompositeNetworkLogger(
    private val defaultLogger: NetworkLogger,
    private val extraLoggers: List<NetworkLogger> = emptyList()
) : NetworkLogger {

    /**
     * The default logger always runs first, then the extras in list order.
     */
    private val all = listOf(defaultLogger) + extraLoggers

    override fun logRequest(meta: RequestMeta) {
        // Each logger's failure is swallowed, so one throwing logger neither skips the rest nor
        // propagates to the caller.
        all.forEach { runCatching { it.logRequest(meta) } }
    }

    override fun logResponse(meta: ResponseMeta) {
        all.forEach { runCatching { it.logResponse(meta) } }
    }

    override fun logError(meta: ErrorMeta) {
        all.forEach { runCatching { it.logError(meta) } }
    }
}
