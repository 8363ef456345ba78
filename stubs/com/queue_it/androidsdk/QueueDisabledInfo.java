// Stand-in for Queue-it's com.queue_it.androidsdk.QueueDisabledInfo (Queue-it Android SDK, not served).
package com.queue_it.androidsdk;

public class QueueDisabledInfo {
    private final String queueItToken;

    public QueueDisabledInfo(String queueItToken) {
        this.queueItToken = queueItToken;
    }

    public String getQueueItToken() {
        return queueItToken;
    }
}
