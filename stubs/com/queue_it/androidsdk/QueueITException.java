// Stand-in for Queue-it's com.queue_it.androidsdk.QueueITException (Queue-it Android SDK, not served).
package com.queue_it.androidsdk;

public class QueueITException extends Exception {
    public QueueITException(String message) {
        super(message);
    }
}
