/*
 * Logging contract with a crash-report call and a level-based message call.
 */
package com.seldavan.enecoapp.shared.core.logging

interface LogProvider {
    fun crashlytics(
        priority: Int,
        tag: String,
        message: String,
        t: Throwable,
    )

    fun logMessage(
        level: LogLevel,
        message: String,
    )
}
