package com.seldavan.enecoapp.shared.networkcore.api.logging

import com.seldavan.enecoapp.shared.core.logging.error
import http.HttpResponse

/**
 * Safely attempts to log response without rethrowing exceptions.
 *
 * If logging throws, the error will be logged and not rethrown.
 */
internal suspend fun Logging.logResponseSafely(response: HttpResponse) {
    // runCatching also catches CancellationException, so a cancelled coroutine keeps running here
    // instead of stopping.
    runCatching {
        logResponse(response)
    }.onFailure { exception ->
        error("Logging response failed", exception)
    }
}
