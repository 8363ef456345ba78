// Stand-in for Queue-it's com.queue_it.androidsdk.QueuePassedInfo (Queue-it Android SDK, not served).
package com.queue_it.androidsdk;

public class QueuePassedInfo {
    private final String queueItToken;

    public QueuePassedInfo(String queueItToken) {
        this.queueItToken = queueItToken;
    }

    public String getQueueItToken() {
        return queueItToken;
    }
}
