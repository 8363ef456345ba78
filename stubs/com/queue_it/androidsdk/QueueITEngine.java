// Stand-in for Queue-it's com.queue_it.androidsdk.QueueITEngine (the Queue-it Android SDK is not
// served by Maven Central). run() asks whether the waiting room can be reached; from here the
// Queue-it service never can, so the listener hears onQueueItUnavailable, as the SDK reports a
// queue it cannot reach.
package com.queue_it.androidsdk;

import android.content.Context;

public class QueueITEngine {
    private final String customerId;
    private final String eventOrAliasId;
    private final String layoutName;
    private final String language;
    private final QueueListener queueListener;
    private boolean requestInProgress;

    public QueueITEngine(Context activityContext, String customerId, String eventOrAliasId,
                         String layoutName, String language, QueueListener queueListener) {
        if (customerId == null || customerId.isEmpty()) {
            throw new IllegalArgumentException("customerId must have a value");
        }
        if (eventOrAliasId == null || eventOrAliasId.isEmpty()) {
            throw new IllegalArgumentException("eventOrAliasId must have a value");
        }
        this.customerId = customerId;
        this.eventOrAliasId = eventOrAliasId;
        this.layoutName = layoutName;
        this.language = language;
        this.queueListener = queueListener;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEventOrAliasId() {
        return eventOrAliasId;
    }

    public boolean isRequestInProgress() {
        return requestInProgress;
    }

    public void run(Context activityContext) throws QueueITException {
        if (requestInProgress) {
            throw new QueueITException("Request is already in progress");
        }
        requestInProgress = true;
        try {
            queueListener.onQueueItUnavailable();
        } finally {
            requestInProgress = false;
        }
    }
}
