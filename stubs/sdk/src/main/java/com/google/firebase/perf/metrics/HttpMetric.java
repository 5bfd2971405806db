// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf): not served by the registry; traces and metrics are kept in memory and sent nowhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class HttpMetric {
    private final String url;
    private final String method;
    private final Map<String, String> attributes = new HashMap<>();
    private int responseCode;
    private long requestPayloadSize;
    private long responsePayloadSize;
    private String responseContentType;

    public HttpMetric(String url, String method) {
        this.url = url;
        this.method = method;
    }

    public void start() {
    }

    /**
     * start and stop measure nothing, so no duration is kept; the library times the request
     * between the two calls.
     */
    public void stop() {
    }

    public void setHttpResponseCode(int code) {
        this.responseCode = code;
    }

    public void setRequestPayloadSize(long bytes) {
        this.requestPayloadSize = bytes;
    }

    public void setResponsePayloadSize(long bytes) {
        this.responsePayloadSize = bytes;
    }

    public void setResponseContentType(String contentType) {
        this.responseContentType = contentType;
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }
}
