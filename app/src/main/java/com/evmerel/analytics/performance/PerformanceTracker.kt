package com.evmerel.analytics.performance

/** Opens, annotates and closes performance traces for ScreenRenderMonitor. */
interface PerformanceTracker {

    /** Starts a trace named name with the given attributes and answers its id. */
    fun startTrace(name: String, attributes: Map<String, String> = emptyMap()): String

    fun addAttribute(traceId: String, key: String, value: String)

    fun stopTrace(traceId: String)
}
