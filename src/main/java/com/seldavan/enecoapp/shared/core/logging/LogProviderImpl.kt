/*
 * Implements LogProvider as a Koin single instance by delegating to this package's top-level
 * functions, which reach Logger.
 */
package com.seldavan.enecoapp.shared.core.logging

import org.koin.core.annotation.Single

@Single
class LogProviderImpl : LogProvider {
    override fun crashlytics(
        priority: Int,
        tag: String,
        message: String,
        t: Throwable,
    ) = com.seldavan.enecoapp.shared.core.logging.crashlytics(priority, tag, message, t)

    /**
     * Only the message is passed on, so the error and warning paths get no throwable or format
     * arguments.
     */
    override fun logMessage(
        level: LogLevel,
        message: String,
    ) = when (level) {
        LogLevel.DEBUG -> com.seldavan.enecoapp.shared.core.logging.debug(message)
        LogLevel.ERROR -> com.seldavan.enecoapp.shared.core.logging.error(message)
        LogLevel.INFO -> com.seldavan.enecoapp.shared.core.logging.info(message)
        LogLevel.WARNING -> com.seldavan.enecoapp.shared.core.logging.warn(message)
    }
}
