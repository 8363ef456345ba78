/*
 * Logs a request from the context, turning any thrown failure into an error log instead of passing
 * it on.
 */
package com.seldavan.enecoapp.shared.networkcore.api.logging

import com.seldavan.enecoapp.shared.core.logging.error

internal suspend fun Logging.logRequestSafely(context: Sd.e_2) {
    try {
        logRequest(context.a_3 as Hd.e_2)
    } catch (e: Throwable) {
        error("Logging request failed", e)
    }
}
