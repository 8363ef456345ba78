// Stand-in for Firebase Performance Monitoring's com.google.firebase.perf.FirebasePerformance
// (firebase-perf is not served by Maven Central): makes HTTP metrics and keeps those that were
// stopped, while collection is enabled.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebasePerformance {
    private static FirebasePerformance instance;

    private boolean performanceCollectionEnabled = true;
    private final List<HttpMetric> recorded = new ArrayList<>();

    public static synchronized FirebasePerformance getInstance() {
        if (instance == null) {
            instance = new FirebasePerformance();
        }
        return instance;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(this, url, httpMethod);
    }

    public synchronized boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    public synchronized void setPerformanceCollectionEnabled(boolean enabled) {
        performanceCollectionEnabled = enabled;
    }

    /**
     * Firebase Performance has no public record or getRecordedMetrics; here metrics are kept in
     * memory, and only while collection is enabled.
     */
    public synchronized void record(HttpMetric metric) {
        if (performanceCollectionEnabled) {
            recorded.add(metric);
        }
    }

    public synchronized List<HttpMetric> getRecordedMetrics() {
        return Collections.unmodifiableList(new ArrayList<>(recorded));
    }
}
