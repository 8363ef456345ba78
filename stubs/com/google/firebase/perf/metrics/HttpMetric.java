// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.metrics.HttpMetric
// (firebase-perf, not served): one timed HTTP request with its attributes and response code.
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.FirebasePerformance;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class HttpMetric {
    private final FirebasePerformance owner;
    private final String url;
    private final String httpMethod;
    private final Map<String, String> attributes = new HashMap<>();
    private int httpResponseCode;
    private long startNanos = -1;
    private long durationNanos = -1;

    public HttpMetric(FirebasePerformance owner, String url, String httpMethod) {
        this.owner = owner;
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public String getUrl() {
        return url;
    }

    public String getHttpMethod() {
        return httpMethod;
    }

    /**
     * Keeps every name and value, any number of them and even after stop(); Firebase ignores
     * attributes past the fifth, names or values that are too long, and any put once the metric
     * has stopped.
     */
    public synchronized void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public synchronized String getAttribute(String attribute) {
        return attributes.get(attribute);
    }

    public synchronized Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(new HashMap<>(attributes));
    }

    public synchronized void setHttpResponseCode(int responseCode) {
        httpResponseCode = responseCode;
    }

    public synchronized int getHttpResponseCode() {
        return httpResponseCode;
    }

    public synchronized void start() {
        startNanos = System.nanoTime();
    }

    /** A metric that was never started is not recorded. */
    public void stop() {
        synchronized (this) {
            if (startNanos < 0 || durationNanos >= 0) {
                return;
            }
            durationNanos = System.nanoTime() - startNanos;
        }
        owner.record(this);
    }

    public synchronized long getDurationNanos() {
        return durationNanos;
    }
}
