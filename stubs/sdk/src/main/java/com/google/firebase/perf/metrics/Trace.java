// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): not served by the registry; traces and metrics are kept in memory and sent nowhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startNanos;
    private long durationNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    /**
     * Only measures the elapsed time and sends nothing, unlike Firebase Performance, which reports
     * the finished trace when it stops.
     */
    public void stop() {
        durationNanos = System.nanoTime() - startNanos;
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    public void putMetric(String name, long value) {
        metrics.put(name, value);
    }

    public void incrementMetric(String name, long by) {
        metrics.merge(name, by, Long::sum);
    }

    public String getName() {
        return name;
    }
}
