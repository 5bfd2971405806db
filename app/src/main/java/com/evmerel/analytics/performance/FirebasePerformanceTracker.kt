/*
 * Keeps each started Firebase trace in a map under a random UUID, which is handed back to the
 * caller. Later calls address the trace by that id, and stopTrace both stops the trace and drops
 * it from the map.
 */
package com.evmerel.analytics.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/** PerformanceTracker on Firebase Performance custom traces; a trace id names one open Trace. */
@Singleton
class FirebasePerformanceTracker @Inject constructor() : PerformanceTracker {

    /**
     * A concurrent map, so traces can be started and stopped from different threads.
     */
    private val traces = ConcurrentHashMap<String, Trace>()

    override fun startTrace(name: String, attributes: Map<String, String>): String {
        val trace = FirebasePerformance.getInstance().newTrace(name)
        attributes.forEach { (key, value) -> trace.putAttribute(key, value) }
        trace.start()
        val id = UUID.randomUUID().toString()
        traces[id] = trace
        return id
    }

    override fun addAttribute(traceId: String, key: String, value: String) {
        traces[traceId]?.putAttribute(key, value)
    }

    override fun stopTrace(traceId: String) {
        // An unknown or already stopped id finds nothing and does nothing.
        traces.remove(traceId)?.stop()
    }
}
