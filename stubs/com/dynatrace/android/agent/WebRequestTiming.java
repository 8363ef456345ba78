// Stand-in for the Dynatrace agent's com.dynatrace.android.agent.WebRequestTiming (not served):
// the timing of one web request, tied to its request tag.
package com.dynatrace.android.agent;

public class WebRequestTiming {
    private final String requestTag;
    private long startTime = -1;
    private long duration = -1;
    private String url;
    private int responseCode;
    private String responsePhrase;

    WebRequestTiming(String requestTag) {
        this.requestTag = requestTag;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public synchronized void startWebRequestTiming() {
        startTime = System.currentTimeMillis();
    }

    /**
     * In this stub the url, response and duration stay on this object, while the Dynatrace agent
     * reports the timed request.
     */
    public synchronized void stopWebRequestTiming(String url, int responseCode, String responsePhrase) {
        if (startTime < 0) {
            return;
        }
        this.duration = System.currentTimeMillis() - startTime;
        this.url = url;
        this.responseCode = responseCode;
        this.responsePhrase = responsePhrase;
    }

    public synchronized long getDuration() {
        return duration;
    }

    public synchronized String getUrl() {
        return url;
    }

    public synchronized int getResponseCode() {
        return responseCode;
    }

    public synchronized String getResponsePhrase() {
        return responsePhrase;
    }
}
