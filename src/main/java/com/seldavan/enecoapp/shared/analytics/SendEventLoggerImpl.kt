/*
 * Writes analytics send activity to a Kermit logger under an injected tag, shaped by
 * SendEventSettings. Each method checks the settings' log level first, then the logger's minimum
 * severity, and only then calls processLog. ALL appends the parameter map to the message, BASIC
 * logs only the prefix and a bracketed name, and NONE logs nothing for events, parameters and
 * attributes.
 */
package com.seldavan.enecoapp.shared.analytics

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam

/**
 * Koin creates a new instance per injection; the caller supplies the tag at resolve time, while
 * the settings come from the container.
 */
@Factory
class SendEventLoggerImpl(
    val settings: SendEventSettings,
    @InjectedParam val tag: String,
    private val logger: Logger = Logger(Logger.config),
) : SendEventLogger {

    init {
        settings.enableCrashReporting
    }

    override fun i(throwable: Throwable?, message: String) {
        // NONE silences info messages, but e() below has no such check, so errors are still logged
        // at NONE.
        if(settings.logLevel == SendEventSettings.LogLevel.NONE) return
        // Kermit logs only severities at or above minSeverity, so a minimum of Warn skips this
        // Info message.
        if (logger.config.minSeverity <= Severity.Info) {
            logger.processLog(Severity.Info, tag, throwable, message)
        }
    }

    override fun e(throwable: Throwable?, message: String) {
        if (logger.config.minSeverity <= Severity.Error) {
            logger.processLog(Severity.Error, tag, throwable, message)
        }
    }

    override fun logEvent(event: SendableEvent, parameters: Map<String, Any>) {
        when(settings.logLevel) {
            SendEventSettings.LogLevel.ALL -> {
                if (logger.config.minSeverity <= Severity.Info) {
                    // Example: for an event named login, this writes the prefix, then [login],
                    // then the map's toString, such as {screen=home}.
                    logger.processLog(Severity.Info, tag, null, "${settings.prefix} [${event.name}] $parameters")
                }
            }
            SendEventSettings.LogLevel.BASIC -> {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(Severity.Info, tag, null, "${settings.prefix} [${event.name}]")
                }
            }
            SendEventSettings.LogLevel.NONE -> {
                // do nothing
            }
        }
    }

    override fun logParameters(parameters: Map<String, Any>) {
        when(settings.logLevel) {
            SendEventSettings.LogLevel.ALL -> {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(Severity.Info, tag, null, "${settings.prefix} [setCustomParameters] $parameters")
                }
            }
            SendEventSettings.LogLevel.BASIC -> {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(Severity.Info, tag, null, "${settings.prefix} [setCustomParameters]")
                }
            }
            SendEventSettings.LogLevel.NONE -> {
                // do nothing
            }
        }
    }

    override fun logAttribute(event: SendableAttribute, parameters: Map<String, Any?>) {
        when(settings.logLevel) {
            SendEventSettings.LogLevel.ALL -> {
                if (logger.config.minSeverity <= Severity.Info) {
                    // Attributes are labelled by their class simple name; for an anonymous class
                    // simpleName is null, and the label prints as null.
                    logger.processLog(Severity.Info, tag, null, "${settings.prefix} [${event::class.simpleName}] $parameters")
                }
            }
            SendEventSettings.LogLevel.BASIC -> {
                if (logger.config.minSeverity <= Severity.Info) {
                    logger.processLog(Severity.Info, tag, null, "${settings.prefix} [${event::class.simpleName}]")
                }
            }
            SendEventSettings.LogLevel.NONE -> {
                // do nothing
            }
        }
    }
}
