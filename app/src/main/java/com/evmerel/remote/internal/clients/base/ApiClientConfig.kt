package com.evmerel.remote.internal.clients.base

import okhttp3.Cache

/**
 * Configuration options for ApiClientFactory implementations.
 *
 * Controls timeouts, interceptor installation, structured logging, standard HTTP headers,
 * custom caching, smart retries, metrics/observability hooks, and other optional capabilities.
 */
data class ApiClientConfig(
    // --- Timeouts & call behavior ---
    val connectTimeoutSeconds: Long = 15,
    val readTimeoutSeconds: Long = 30,
    val writeTimeoutSeconds: Long = 30,
    val callTimeoutSeconds: Long = 0, // 0 = disabled by default

    // --- Logging ---
    val enableFlipper: Boolean = true,
    val enableBodyLogging: Boolean = false,
    /** Enables the structured logging interceptor (OkHttp). Defaults to true. */
    val enableStructuredLogging: Boolean = true,
    /** Whether structured logging should include request body when available. */
    val captureRequestBody: Boolean = false,
    /** Whether structured logging should include response body when available. */
    val captureResponseBody: Boolean = false,

    /**
     * Adds standard HTTP headers by default.
     * Disable for a minimal footprint client.
     */
    val enableStandardHeaders: Boolean = true,

    // --- Debugging ---
    val enableChucker: Boolean = true,

    /**
     * Installs RequestIdInterceptor to attach a per-request x-request-id header for tracing and log correlation.
     */
    val enableRequestIdHeader: Boolean = true,

    /**
     * Logs a one-line config summary at client creation.
     */
    val logConfig: Boolean = true,

    // --- HTTP cache ---
    /**
     * Optional custom cache. If null and [defaultCacheIfNull] is true, a default disk cache is created.
     */
    val customCache: okhttp3.Cache? = null,
    /**
     * If true and [customCache] is null, create a default cache of [defaultCacheSizeBytes].
     */
    val defaultCacheIfNull: Boolean = true,
    /**
     * Size of the default OkHttp cache (bytes) when applicable. Default: 10 MiB.
     */
    val defaultCacheSizeBytes: Long = 10L * 1024 * 1024,

    // --- Smart retry configuration (optional) ---
    /**
     * Enables smart retries with backoff and jitter. Disabled by default.
     */
    val enableSmartRetry: Boolean = false,
    /** Max retry attempts for smart retry when enabled. */
    val smartRetryMaxRetries: Int = 2,
    /** Base delay between retries. */
    val smartRetryBaseDelayMs: Long = 200L,
    /** Upper bound on the retry delay. */
    val smartRetryMaxDelayMs: Long = 5_000L,
    /** Jitter ratio applied to retry delays. */
    val smartRetryJitterRatio: Double = 0.5,

    // --- Metrics & Observability ---
    /**
     * Enables EventListener-based HTTP metrics emitter.
     */
    val enableMetricsEventListener: Boolean = true,
    /**
     * Enables low-cardinality path templating for metrics when available.
     */
    val enablePathTemplatingInMetrics: Boolean = true,
    /**
     * Enables Firebase Performance custom traces for HTTP calls.
     */
    val enableFirebasePerformance: Boolean = true,
    /**
     * When true and Firebase Performance is enabled, also emits
     * HttpMetric network performance data.
     */
    val enableFirebasePerformanceNetworkMetrics: Boolean = true,

    // --- Performance polish & resilience ---
    /** ConnectionPool max idle connections. */
    val connectionPoolMaxIdle: Int = 10,
    /** ConnectionPool keep-alive duration in minutes. */
    val connectionPoolKeepAliveMinutes: Long = 5,
    /** Dispatcher maximum concurrent requests across all hosts. */
    val dispatcherMaxRequests: Int = 32,
    /** Dispatcher maximum concurrent requests per host. */
    val dispatcherMaxRequestsPerHost: Int = 6,

    /**
     * Enables propagation of W3C `traceparent` headers. Enabled by default.
     */
    val enableTraceContextHeaders: Boolean = true,

    /**
     * Enables DNS-over-HTTPS (Cloudflare by default), using a primary URL and a bootstrap host.
     */
    val enableDnsOverHttps: Boolean = false,
    val dohPrimaryUrl: String = "https://1.1.1.1/dns-query",
    val dohBootstrapHost: String = "one.one.one.one",

    /** Network-type based timeout profiles. */
    val cellularConnectTimeoutSeconds: Long = 0,
    val cellularReadTimeoutSeconds: Long = 0,
    val cellularWriteTimeoutSeconds: Long = 0,
    val wifiConnectTimeoutSeconds: Long = 0,
    val wifiReadTimeoutSeconds: Long = 0,
    val wifiWriteTimeoutSeconds: Long = 0,

    /** Stale-while-revalidate caching and its window in seconds. */
    val enableStaleWhileRevalidate: Boolean = true,
    val staleWhileRevalidateSeconds: Int = 30,

    /** Redirect control and whether redirects are followed. */
    val enableRedirectControl: Boolean = true,
    val followRedirects: Boolean = true,

    /** Adds network hints to requests. */
    val enableNetworkHints: Boolean = true
)
