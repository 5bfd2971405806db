/*
 * Measures how long a UI context, identified by feature, page and optional screen, takes to
 * render, by opening a trace in PerformanceTracker on onStart and closing it on onStop or on
 * timeout. Each open context is an Entry in `active`, and the milestone, size, cache and retry
 * calls look it up by the same key and add attributes to its trace id; they do nothing when no
 * entry is active. endInternal is the single exit path: it cancels the timeout, turns off
 * JankStats, lowers the concurrency count and writes frame counts and the outcome before stopping
 * the trace. Filtered or sampled-out contexts are still stored without a trace id, so later calls
 * on them stay cheap no-ops.
 */
package com.evmerel.analytics.performance

import android.os.SystemClock
import android.view.Window
import androidx.metrics.performance.FrameData
import androidx.metrics.performance.JankStats
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * UI refresh/render monitor. Tracks Activity/Fragment/Screen render lifecycle, frame jank,
 * and optional milestones (TTFB/FCP/FMP).
 *
 * Naming convention:
 *   ui.<feature>.<page>[.<screen>] e.g. ui.profile.account.myorders
 */
class ScreenRenderMonitor(
    private val performanceTracker: PerformanceTracker,
    private val config: Config = Config()
) {
    /**
     * All filters and the sampling rate are read on each onStart, so they decide per start whether
     * a trace is opened.
     */
    data class Config(
        /** 0.0..1.0 */
        val samplingRate: Float = 1f,
        /** If non-null, only these features are measured. Others are ignored. */
        val allowFeatures: Set<String>? = null,
        /** If non-null, only these (feature,page) pairs are measured. Others are ignored. */
        val allowPages: Set<Pair<String, String>>? = null,
        /** Max duration; if exceeded, the trace is force-closed as "timeout". 0 or negative disables timeout. */
        val defaultTimeoutMs: Long = 0L,
        /** Track concurrent open traces per (feature,page) and attach "concurrent_active" on start. */
        val enableParallelismTracking: Boolean = true,
        /** Attach JankStats automatically when an Activity window is provided. */
        val attachJankOnStart: Boolean = true
    )

    /**
     * Mutable state of one open context; the frame counters are updated from the JankStats
     * callback and read when the trace ends.
     */
    private data class Entry(
        val traceId: String?,
        val feature: String,
        val page: String,
        val screenName: String?,
        val startedAt: Long,
        var ttfbWritten: Boolean = false,
        var fcpWritten: Boolean = false,
        var fmpWritten: Boolean = false,
        var timeoutJob: Job? = null,
        var jank: JankStats? = null,
        var framesTotal: Long = 0,
        var framesSlow: Long = 0,
        var framesFrozen: Long = 0,
        val milestoneStarts: MutableMap<String, Long> = HashMap(),
        val retries: AtomicInteger = AtomicInteger(0),
        val sampledOut: Boolean
    )

    /**
     * SupervisorJob keeps one failed timeout coroutine from cancelling the others, and timeouts
     * fire on Dispatchers.Default rather than the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val active = ConcurrentHashMap<String, Entry>()          // key = feature|page|screen?
    /**
     * Counts open entries per feature and page, whether or not they were sampled out; counters are
     * only decremented, never removed.
     */
    private val concurrentMap = ConcurrentHashMap<String, AtomicInteger>() // key = feature|page

    /**
     * Start measuring a render context.
     * @param feature business feature (e.g., "profile")
     * @param page    page (e.g., "account", "main", "detail")
     * @param screenName optional sub-page (e.g., "myorders", "likes")
     * @param window optional Activity window to attach JankStats
     * @param extra optional attributes
     * @param timeoutMsOverride per-call timeout override
     * @return traceId if tracing started (may be null if sampled out)
     */
    fun onStart(
        feature: String,
        page: String,
        screenName: String? = null,
        window: Window? = null,
        extra: Map<String, String> = emptyMap(),
        timeoutMsOverride: Long? = null
    ): String? {
        val key = key(feature, page, screenName)
        val allowed = isAllowed(feature, page)
        val sampled = isSampled()
        /**
         * A context is dropped if it fails the allow-lists or the sampling draw; for example, a
         * samplingRate of 0.25 traces roughly one start in four.
         */
        val sampledOut = !allowed || !sampled

        val traceName = buildTraceName(feature, page, screenName)
        /**
         * Map `+` lets later maps win, so a key in `extra` such as "page" replaces the base value.
         */
        val baseAttrs = mapOf(
            "layer" to "ui",
            "feature" to feature,
            "page" to page
        ) + (screenName?.let { mapOf("screen" to it) } ?: emptyMap()) + extra

        val traceId = if (sampledOut) null else performanceTracker.startTrace(traceName, baseAttrs)
        val startedAt = SystemClock.elapsedRealtime()

        val entry = Entry(
            traceId = traceId,
            feature = feature,
            page = page,
            screenName = screenName,
            startedAt = startedAt,
            sampledOut = sampledOut
        )
        /**
         * A repeated onStart for the same key first closes the old entry as "closed", cancelling
         * its timeout and jank tracking and decrementing its count, before the new entry takes its
         * place.
         */
        endInternal(key, outcome = "closed")
        active[key] = entry

        // Concurrent tracking
        if (config.enableParallelismTracking) {
            // The value includes this start, so with two other screens of the same feature and
            // page still open it is 3.
            val v = incConcurrent(feature, page)
            if (!sampledOut && traceId != null) {
                performanceTracker.addAttribute(traceId, "concurrent_active", v.toString())
            }
        }

        // Timeout guard
        val timeout = timeoutMsOverride ?: config.defaultTimeoutMs
        /**
         * A per-call override of 0 disables the timeout even when the default is positive; only a
         * null override falls back to the default.
         */
        if (timeout > 0L) {
            // The job ends by key; if onStop runs first, endInternal cancels this job.
            entry.timeoutJob = scope.launch {
                delay(timeout)
                endInternal(key, outcome = "timeout")
            }
        }

        // Jank tracking (Activity only)
        if (config.attachJankOnStart && !sampledOut && window != null) {
            // frameDurationUiNanos is turned into milliseconds for the thresholds below.
            val stats = JankStats.createAndTrack(window) { frame: FrameData ->
                entry.framesTotal++
                val dur = frame.frameDurationUiNanos / 1_000_000.0
                // A 700 ms or longer frame counts as both frozen and slow, so an 800 ms frame
                // raises both counters; exactly 16.0 ms is not slow.
                if (dur >= 700.0) entry.framesFrozen++
                if (dur > 16.0) entry.framesSlow++
            }
            stats.isTrackingEnabled = true
            entry.jank = stats
        }

        return traceId
    }

    /** Stop the trace and write jank/outcome summary. */
    fun onStop(feature: String, page: String, screenName: String? = null) {
        // Does nothing when no entry is active for the key, for example after a timeout already
        // closed it.
        val key = key(feature, page, screenName)
        endInternal(key, outcome = "closed")
    }

    // ---- Milestones ---------------------------------------------------------

    fun markFcp(feature: String, page: String, screenName: String? = null) {
        // Only the first call per entry is written; it records milliseconds since onStart and also
        // opens and stops a zero-length child trace named, for example, ui.profile.account.fcp.
        val key = key(feature, page, screenName)
        val e = active[key] ?: return
        if (e.sampledOut || e.traceId == null || e.fcpWritten) return
        e.fcpWritten = true
        val child = performanceTracker.startTrace(buildChildName(feature, page, screenName, "fcp"))
        performanceTracker.stopTrace(child)
        // coerceAtLeast keeps the recorded value from going below 0.
        val durMs = (SystemClock.elapsedRealtime() - e.startedAt).coerceAtLeast(0)
        performanceTracker.addAttribute(e.traceId!!, "fcp_ms", durMs.toString())
    }

    /**
     * Works like markFcp, writing fmp_ms and a ".fmp" child trace once per entry.
     */
    fun markFmp(feature: String, page: String, screenName: String? = null) {
        val key = key(feature, page, screenName)
        val e = active[key] ?: return
        if (e.sampledOut || e.traceId == null || e.fmpWritten) return
        e.fmpWritten = true
        val child = performanceTracker.startTrace(buildChildName(feature, page, screenName, "fmp"))
        performanceTracker.stopTrace(child)
        val durMs = (SystemClock.elapsedRealtime() - e.startedAt).coerceAtLeast(0)
        performanceTracker.addAttribute(e.traceId!!, "fmp_ms", durMs.toString())
    }

    /**
     * Written once per entry like FCP, but without a child trace.
     */
    fun markTtfb(feature: String, page: String, screenName: String? = null) {
        val key = key(feature, page, screenName)
        val e = active[key] ?: return
        if (e.sampledOut || e.traceId == null || e.ttfbWritten) return
        e.ttfbWritten = true
        val durMs = (SystemClock.elapsedRealtime() - e.startedAt).coerceAtLeast(0)
        performanceTracker.addAttribute(e.traceId!!, "ttfb_ms", durMs.toString())
    }

    /**
     * There is no once-only guard, so every call adds these attributes again with the latest
     * values.
     */
    fun markSizes(
        feature: String,
        page: String,
        screenName: String? = null,
        payloadBytes: Long? = null,
        itemCount: Int? = null
    ) {
        val key = key(feature, page, screenName)
        val e = active[key] ?: return
        val id = e.traceId ?: return
        payloadBytes?.let { performanceTracker.addAttribute(id, "payload_bytes", it.toString()) }
        itemCount?.let { performanceTracker.addAttribute(id, "item_count", it.toString()) }
    }

    /**
     * Only needs a trace id, so it returns early for sampled-out entries, whose id is null.
     */
    fun markCache(
        feature: String,
        page: String,
        screenName: String? = null,
        source: String,
        cacheHit: Boolean? = null
    ) {
        val key = key(feature, page, screenName)
        val e = active[key] ?: return
        val id = e.traceId ?: return
        performanceTracker.addAttribute(id, "source", source)
        cacheHit?.let { performanceTracker.addAttribute(id, "cache_hit", it.toString()) }
    }

    /**
     * Each call writes the time since onStart under "ms_" plus the sanitized name, for example
     * "First Image" becomes "ms_first_image".
     */
    fun milestone(
        feature: String,
        page: String,
        screenName: String? = null,
        name: String
    ) {
        val key = key(feature, page, screenName)
        val e = active[key] ?: return
        if (e.sampledOut || e.traceId == null) return
        val durMs = (SystemClock.elapsedRealtime() - e.startedAt).coerceAtLeast(0)
        performanceTracker.addAttribute(e.traceId!!, "ms_${sanitize(name)}", durMs.toString())
    }

    /**
     * A second begin with the same name before its end overwrites the stored start time.
     */
    fun milestoneBegin(
        feature: String,
        page: String,
        screenName: String? = null,
        name: String
    ) {
        val e = active[key(feature, page, screenName)] ?: return
        if (e.sampledOut) return
        e.milestoneStarts[sanitize(name)] = SystemClock.elapsedRealtime()
    }

    fun milestoneEnd(
        feature: String,
        page: String,
        screenName: String? = null,
        name: String
    ) {
        val e = active[key(feature, page, screenName)] ?: return
        if (e.sampledOut || e.traceId == null) return
        // remove() makes the pair single-use: a second end without a new begin finds nothing and
        // returns.
        val startedAt = e.milestoneStarts.remove(sanitize(name)) ?: return
        val durMs = (SystemClock.elapsedRealtime() - startedAt).coerceAtLeast(0)
        // Writes to the same "ms_" attribute names as milestone, so the two calls share one
        // namespace.
        performanceTracker.addAttribute(e.traceId!!, "ms_${sanitize(name)}", durMs.toString())
    }

    /**
     * The counter also grows for sampled-out entries; only traced entries report it, always as the
     * running total.
     */
    fun incRetry(feature: String, page: String, screenName: String? = null) {
        val e = active[key(feature, page, screenName)] ?: return
        e.retries.incrementAndGet()
        e.traceId?.let { id ->
            performanceTracker.addAttribute(id, "retry_count", e.retries.get().toString())
        }
    }

    // ---- Internals ---------------------------------------------------------

    private fun key(feature: String, page: String, screenName: String?) =
        "$feature|$page|${screenName ?: "_"}"

    /**
     * Null screens are dropped, for example ("profile", "account", null) gives
     * "ui.profile.account".
     */
    private fun buildTraceName(feature: String, page: String, screenName: String?): String =
        listOfNotNull("ui", feature, page, screenName).joinToString(".")

    private fun buildChildName(feature: String, page: String, screenName: String?, child: String): String =
        listOfNotNull("ui", feature, page, screenName, child).joinToString(".")

    /**
     * Removing the entry first means that when a timeout and onStop race, only the caller that
     * gets the entry from remove() closes the trace.
     */
    private fun endInternal(key: String, outcome: String) {
        val e = active.remove(key) ?: return
        e.timeoutJob?.cancel()

        // Stop jank
        e.jank?.isTrackingEnabled = false
        // Clearing the reference lets the finished entry drop the JankStats object.
        e.jank = null

        // Concurrent count dec
        if (config.enableParallelismTracking) {
            decConcurrent(e.feature, e.page)
        }

        // Frame counts are written before stopTrace so they are attached to the trace before it is
        // stopped.
        if (!e.sampledOut && e.traceId != null) {
            // frame stats
            performanceTracker.addAttribute(e.traceId!!, "frames_total", e.framesTotal.toString())
            performanceTracker.addAttribute(e.traceId!!, "frames_slow", e.framesSlow.toString())
            performanceTracker.addAttribute(e.traceId!!, "frames_frozen", e.framesFrozen.toString())
            performanceTracker.addAttribute(e.traceId!!, "outcome", outcome)

            performanceTracker.stopTrace(e.traceId!!)
        }
    }

    /**
     * When both lists are set, the feature must be in allowFeatures and the exact (feature, page)
     * pair must be in allowPages.
     */
    private fun isAllowed(feature: String, page: String): Boolean {
        config.allowFeatures?.let { if (!it.contains(feature)) return false }
        config.allowPages?.let { if (!it.contains(feature to page)) return false }
        return true
    }

    private fun isSampled(): Boolean {
        // Out-of-range rates are clamped, so 1.5 always samples and -0.2 never does, since
        // Math.random() is never below 0.
        val r = config.samplingRate.coerceIn(0f, 1f)
        if (r >= 1f) return true
        return Math.random() < r
    }

    /**
     * Runs of characters outside lowercase letters, digits, underscore and hyphen become one
     * underscore, and edge underscores are trimmed, for example "Load-Data v2!" becomes
     * "load-data_v2".
     */
    private fun sanitize(s: String): String =
        s.lowercase().replace(Regex("[^a-z0-9_\\-]+"), "_").trim('_')

    // Concurrency helpers
    private fun incConcurrent(feature: String, page: String): Int {
        val key = "$feature|$page"
        val c = concurrentMap.getOrPut(key) { AtomicInteger(0) }
        return c.incrementAndGet()
    }
    private fun decConcurrent(feature: String, page: String) {
        val key = "$feature|$page"
        // A missing counter is skipped rather than created.
        concurrentMap[key]?.decrementAndGet()
    }
}
