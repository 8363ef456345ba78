/*
 * Configuration for analytics send logging: a message prefix, a verbosity level and a
 * crash-reporting flag, with shared defaults.
 */
package com.seldavan.enecoapp.shared.analytics

data class SendEventSettings(
    val prefix: String,
    val logLevel: LogLevel,
    val enableCrashReporting: Boolean = true
) {
    enum class LogLevel {
        ALL, BASIC, NONE
    }

    companion object {
        val defaults = SendEventSettings(
            prefix = "📊",
            logLevel = LogLevel.ALL,
            enableCrashReporting = true
        )
    }
}
