// Stand-in for Queue-it's com.queue_it.androidsdk.Error (Queue-it Android SDK, not served).
package com.queue_it.androidsdk;

public enum Error {
    REQUEST_ALREADY_IN_PROGRESS,
    INVALID_RESPONSE,
    SSL_ERROR
}
