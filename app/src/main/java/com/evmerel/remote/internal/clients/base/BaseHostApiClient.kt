/*
 * Builds one Retrofit instance per host and caches it under a key made from the normalized base
 * URL and the selected environment. Each getRetrofit call reads the environment from deps. It
 * returns the cached instance when the key still matches, using double-checked locking. When the
 * key changes, it drops the old client and evicts its connection pool before rebuilding. A rebuild
 * makes a default ApiClientConfig, lets subclasses adjust it through configure, then builds the
 * OkHttp client and Retrofit, calling customizeOkHttp, customizeRetrofit and onClientBuilt in that
 * order.
 */
package com.evmerel.remote.internal.clients.base

import com.evmerel.core.enums.HostType
import com.evmerel.remote.ApiInterface
import com.evmerel.remote.ext.addCertificatePinner
import com.evmerel.remote.interceptors.CacheControlInterceptor
import com.evmerel.remote.interceptors.CompositeNetworkLogger
import com.evmerel.remote.interceptors.CorrelationIdInterceptor
import com.evmerel.remote.interceptors.DefaultNetworkLogger
import com.evmerel.remote.interceptors.FirebasePerformanceInterceptor
import com.evmerel.remote.interceptors.NetHintsInterceptor
import com.evmerel.remote.interceptors.NetworkLogger
import com.evmerel.remote.interceptors.NetworkLoggingInterceptor
import com.evmerel.remote.interceptors.PrettyLoggerInterceptor
import com.evmerel.remote.interceptors.SmartRetryInterceptor
import com.evmerel.remote.interceptors.StaleWhileRevalidateInterceptor
import com.evmerel.remote.interceptors.TraceContextInterceptor
import com.evmerel.remote.internal.clients.dns.AdaptiveDns
import com.evmerel.remote.network.NetworkResponseAdapterFactory
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Subclasses supply the base URL per environment and may override the hooks below; deps supplies
 * the environment use case, context, remote config and shared interceptors.
 */
abstract class BaseHostApiClient internal constructor(
    private val deps: HostApiClientDeps,
) : ApiInterface {

    /**
     * Volatile because getRetrofit reads it outside the lock on its fast path.
     */
    @Volatile private var cachedRetrofit: Retrofit? = null

    /**
     * Holds "base|env" for the cached instance, so a change of either value forces a rebuild.
     */
    @Volatile
    private var currentEnvKey: String? = null

    /**
     * Kept so resetInternal can evict this pool's idle connections when the client is replaced.
     */
    @Volatile
    private var connectionPool: ConnectionPool? = null

    /**
     * Called on every getRetrofit call, cache hits included, so it runs once per request for the
     * API.
     */
    protected abstract fun provideBaseUrl(env: String): String
    protected abstract fun provideHostType(): HostType

    protected open fun useFlipper() = true
    /**
     * Of the flag hooks called in getRetrofit, only this one's result is copied into the config.
     */
    protected open fun useStandardHeaders() = true
    protected open fun useHttpBodyLogging() = false
    protected open fun useStructuredLogging() = true
    protected open fun useChucker() = true
    protected open fun enableSslPinning() = true

    /**
     * Receives the defaults built in getRetrofit, and every later step reads only the returned
     * config; returning one with enableChucker true, for example, adds Chucker.
     */
    protected open fun configure(config: ApiClientConfig): ApiClientConfig = config
    /**
     * Runs after every built-in interceptor is added, so application interceptors added here run
     * after them in the chain.
     */
    protected open fun customizeOkHttp(builder: OkHttpClient.Builder, env: String?, cfg: ApiClientConfig) {}
    protected open fun customizeRetrofit(builder: Retrofit.Builder, env: String?, cfg: ApiClientConfig) {}
    /**
     * Runs inside the lock before the instance is cached; if it throws, nothing is cached and the
     * next call builds again.
     */
    protected open fun onClientBuilt(client: OkHttpClient, retrofit: Retrofit, cfg: ApiClientConfig) {}

    /**
     * A non-null cache here takes precedence over the default disk cache.
     */
    protected open fun provideCache(): Cache? = null
    /**
     * Used only when structured logging is enabled, wrapped in a CompositeNetworkLogger.
     */
    protected open fun provideNetworkLogger(): NetworkLogger = DefaultNetworkLogger()

    protected open fun captureStructuredRequestBodies(): Boolean = false
    protected open fun captureStructuredResponseBodies(): Boolean = false

    /**
     * Example: base "B" and env "prod" give base "B/" and key "B/|prod"; the same pair returns the
     * cached instance, while env "test" rebuilds.
     */
    override fun getRetrofit(): Retrofit {
            // Read on every call, so switching environment takes effect on the next call without
            // an explicit reset.
            val env = deps.getEnvironmentSelectionUseCase.invoke()
            val base = normalizeBaseUrl(provideBaseUrl(env))
            val key = base + "|" + env

            // Lock-free fast path; both fields are volatile, and the key is written last.
            cachedRetrofit?.let { if (key == currentEnvKey) return it }
            return synchronized(this) {
                // Checked again under the lock because another thread may have finished a build
                // while this one waited.
                cachedRetrofit?.let { if (key == currentEnvKey) return it }
                // Null on first build or after reset, in which case there is nothing to evict.
                currentEnvKey?.let { if (it != key) resetInternal() }

                // These features stay off here; the hooks are still invoked.
                useFlipper()
                useHttpBodyLogging()
                useStructuredLogging()
                captureStructuredRequestBodies()
                captureStructuredResponseBodies()
                val standardHeaders = useStandardHeaders()
                useChucker()
                // Only these fields are set here; all others keep ApiClientConfig's own defaults
                // until configure changes them.
                var cfg = ApiClientConfig(
                    connectTimeoutSeconds = 15L,
                    readTimeoutSeconds = 30L,
                    writeTimeoutSeconds = 30L,
                    enableFlipper = false,
                    enableStandardHeaders = standardHeaders,
                    enableBodyLogging = false,
                    enableStructuredLogging = false,
                    enableChucker = false,
                    captureRequestBody = false,
                    captureResponseBody = false,
                    customCache = provideCache()
                )
                cfg = configure(cfg)

                // customCache wins; otherwise, if defaultCacheIfNull is set, a disk cache of
                // defaultCacheSizeBytes goes in cacheDir/http_cache; otherwise there is no cache.
                val cache = cfg.customCache ?: if (cfg.defaultCacheIfNull)
                    Cache(File(deps.context.cacheDir, "http_cache"), cfg.defaultCacheSizeBytes) else null

                // A fresh dispatcher per build, so request limits come from the current config.
                val dispatcher = Dispatcher().apply {
                    maxRequests = cfg.dispatcherMaxRequests
                    maxRequestsPerHost = cfg.dispatcherMaxRequestsPerHost
                }
                // Reuses the held pool if present; otherwise creates one and keeps it for eviction
                // on reset.
                val pool = connectionPool ?: ConnectionPool(
                    cfg.connectionPoolMaxIdle, cfg.connectionPoolKeepAliveMinutes, TimeUnit.MINUTES
                ).also { connectionPool = it }

                val builder = OkHttpClient.Builder()
                    .dispatcher(dispatcher)
                    .connectionPool(pool)
                    .retryOnConnectionFailure(true)
                    .followRedirects(cfg.followRedirects)
                    .followSslRedirects(cfg.followRedirects)

                cache?.let { builder.cache(it) }

                // --- Dinamik timeouts (ağ tipine göre) ---
                val netType = currentNetworkType(deps.context)
                // Example: on "cell" with cellularReadTimeoutSeconds 45 and the other cellular
                // values 0, the defaults give (15, 45, 30). The network type is sampled only at
                // build time.
                val (ct, rt, wt) = dynamicTimeouts(cfg, netType)
                builder.connectTimeout(ct, TimeUnit.SECONDS)
                builder.readTimeout(rt, TimeUnit.SECONDS)
                builder.writeTimeout(wt, TimeUnit.SECONDS)
                // A zero or negative value skips the call, leaving OkHttp without a whole-call
                // timeout.
                if (cfg.callTimeoutSeconds > 0) builder.callTimeout(cfg.callTimeoutSeconds, TimeUnit.SECONDS)

                // Added first, so it is the outermost application interceptor and wraps every one
                // added after it.
                if (cfg.enableFirebasePerformance && cfg.enableFirebasePerformanceNetworkMetrics) {
                    builder.addInterceptor(
                        FirebasePerformanceInterceptor(
                            pathTemplateProvider = { raw ->
                                if (cfg.enablePathTemplatingInMetrics) templatePath(raw) else raw
                            }
                        )
                    )
                }

                // 0) Correlation ID
                if (cfg.enableRequestIdHeader) {
                    builder.addInterceptor(
                        CorrelationIdInterceptor()
                    )
                }

                if (cfg.enableNetworkHints) {
                    builder.addInterceptor(NetHintsInterceptor())
                }

                // Added on every build regardless of config flags.
                builder.addInterceptor(
                    CacheControlInterceptor(
                        context = deps.context
                    )
                )

                if (cfg.enableStaleWhileRevalidate) {
                    builder.addInterceptor(StaleWhileRevalidateInterceptor(cfg.staleWhileRevalidateSeconds))
                }

                // 2) Standard headers
                if (cfg.enableStandardHeaders) {
                    builder.addInterceptor(deps.standardHeadersInterceptor)
                }

                if (cfg.enableTraceContextHeaders) {
                    builder.addInterceptor(TraceContextInterceptor())
                }

                // 3) Akıllı retry
                if (cfg.enableSmartRetry) {
                    // Placed after the header interceptors and before logging, Chucker and
                    // deps.headerInterceptor in the chain.
                    builder.addInterceptor(
                        SmartRetryInterceptor(
                            maxRetries = cfg.smartRetryMaxRetries,
                            baseDelayMs = cfg.smartRetryBaseDelayMs,
                            maxDelayMs = cfg.smartRetryMaxDelayMs,
                            jitterRatio = cfg.smartRetryJitterRatio
                        )
                    )
                }

                // 4) Structured logging
                if (cfg.enableStructuredLogging) {
                    builder.addInterceptor(
                        NetworkLoggingInterceptor(
                            logger = CompositeNetworkLogger(
                                provideNetworkLogger(),
                            ),
                            captureResponseBody = cfg.captureResponseBody,
                            captureRequestBody = cfg.captureRequestBody
                        )
                    )
                }

                // 5) HttpLoggingInterceptor (opsiyonel)
                if (cfg.enableBodyLogging) {
                    val loggingLevel = HttpLoggingInterceptor.Level.BODY
                    val logger =
                        PrettyLoggerInterceptor() // Gelişmiş log yönetimi için özel logger
                    val logging = HttpLoggingInterceptor(logger).apply { level = loggingLevel }
                    // Each name is redacted both as given and lowercased in Locale.US.
                    SENSITIVE_HEADERS.forEach { sh ->
                        logging.redactHeader(sh)
                        logging.redactHeader(sh.lowercase(Locale.US))
                    }
                    builder.addInterceptor(logging)
                }

                // 7) Chucker – feature-flag ile
                if (cfg.enableChucker) {
                    // Captures at most 250000 bytes of content per transaction and does not force
                    // reading response bodies.
                    builder.addInterceptor(
                        ChuckerInterceptor.Builder(deps.context)
                            .collector(ChuckerCollector(deps.context))
                            .maxContentLength(250_000L)
                            .redactHeaders(SENSITIVE_HEADERS)
                            .alwaysReadResponseBody(false)
                            .build()
                    )
                }

                // 6) SSL Pinning (varsa)
                if (deps.remoteConfig.getBoolean("ssl_pinning_active")) {
                    // The remote config flag is read only at build time, so a changed value
                    // applies after the next rebuild.
                    builder.addCertificatePinner(base, env)
                }

                // Always added, after the optional interceptors above.
                builder.addInterceptor(deps.headerInterceptor)

                // 8) Flipper (opsiyonel)
                if (cfg.enableFlipper) {
                    deps.flipperInterceptors.forEach { builder.addInterceptor(it) }
                }

                // --- EventListener Factory ---
                if (cfg.enableMetricsEventListener) {
                    builder.eventListenerFactory(MetricsEventListenerFactory(cfg))
                }

                if (cfg.enableDnsOverHttps) {
                    // If the DNS setup throws, the failure is logged and the builder keeps its
                    // default resolver.
                    runCatching {
                        builder.dns(
                            AdaptiveDns.create(
                                deps.context,
                                cfg
                            )
                        )
                    }.onFailure { e ->
                        LogInstrumentation.w("ApiClient", "Failed to init DoH fallback: ${e.message}")
                    }
                }

                customizeOkHttp(builder, env, cfg)

                // Lenient parsing accepts malformed JSON that strict Gson would reject.
                val gson = GsonBuilder().setLenient().create()
                val http = builder.build()

                // Retrofit tries converters in the order added, so String and primitive bodies go
                // to the scalars converter before Gson.
                val retrofitBuilder = Retrofit.Builder()
                    .baseUrl(base)
                    .client(http)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(NetworkResponseAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))

                customizeRetrofit(retrofitBuilder, env, cfg)
                val api = retrofitBuilder.build()

                onClientBuilt(http, api, cfg)
                // Written before the key so that a fast-path reader matching the key never sees an
                // older instance.
                cachedRetrofit = api
                currentEnvKey = key
                api
            }
        }

    /**
     * Public entry point; the next getRetrofit call rebuilds everything.
     */
    fun reset() = synchronized(this) { resetInternal() }
    private fun resetInternal() {
        cachedRetrofit = null
        currentEnvKey = null
        // Closes idle pooled connections so the old client's sockets are not kept alive.
        connectionPool?.evictAll()
        connectionPool = null
    }

    /**
     * Retrofit requires a base URL ending in "/", so "x/api" becomes "x/api/".
     */
    private fun normalizeBaseUrl(url: String) =
        if (url.endsWith('/')) url else "$url/"

    private fun logConfig(base: String, env: String, cfg: ApiClientConfig) {
        LogInstrumentation.i(
            "ApiClientConfig",
            buildString {
                append("BaseUrl=").append(base).append(' ').append(env)
                append(" | ct=").append(cfg.connectTimeoutSeconds)
                append(" | rt=").append(cfg.readTimeoutSeconds)
                append(" | wt=").append(cfg.writeTimeoutSeconds)
                append(" | callT=").append(cfg.callTimeoutSeconds)
                append(" | smartRetry=").append(cfg.enableSmartRetry)
                    .append(" max=").append(cfg.smartRetryMaxRetries)
                append(" | structured=").append(cfg.enableStructuredLogging)
                append(" | bodyLog=").append(cfg.enableBodyLogging)
                append(" | chucker=").append(cfg.enableChucker)
                append(" | flipper=").append(cfg.enableFlipper)
                append(" | cacheDefault=").append(cfg.defaultCacheIfNull)
                append(" | dnsDoH=").append(cfg.enableDnsOverHttps)
                append(" | trace=").append(cfg.enableTraceContextHeaders)
                append(" | perf=").append(cfg.enableFirebasePerformance)
            }
        )
    }

    companion object {
        private val SENSITIVE_HEADERS = emptySet<String>()
        /**
         * Matches a whole segment in 8-4-4-4-12 hex groups, in either letter case.
         */
        private val UUID_REGEX = Pattern.compile(
            "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}"
        )

        // Replaces numeric ids, UUIDs and long path segments with placeholders for metrics
        internal fun templatePath(path: String): String {
            // Empty and root paths have no segments to template and are returned unchanged.
            if (path.isEmpty() || path == "/") return path
            val segs = path.split('/')
            // Splitting keeps empty segments, so leading and trailing slashes survive. Checks run
            // digits, then UUID, then length, so a 40-digit segment becomes "{id}", not "{long}".
            val templated = segs.joinToString(separator = "/") { s ->
                if (s.isBlank()) s
                else if (s.all(Char::isDigit)) "{id}"
                else if (UUID_REGEX.matcher(s).matches()) "{uuid}"
                else if (s.length > 30) "{long}"
                else s
            }
            return templated
        }
    }
}
