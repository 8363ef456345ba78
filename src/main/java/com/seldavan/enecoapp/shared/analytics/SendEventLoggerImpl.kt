package com.seldavan.enecoapp.shared.analytics

import app.logging.d_2
import app.logging.h_2
import app.logging.i_2
import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import org.koin.core.annotation.Factory
import org.koin.core.annotation.InjectedParam

/**
 * A new instance per injection, each carrying the tag passed in at creation.
 */
@Factory
class SendEventLoggerImpl(
    val settings: SendEventSettings,
    @InjectedParam val tag: String,
    private val logger: h_2 = h_2(h_2.b.a_3 as d_2),
) : SendEventLogger {

    /**
     * Reads the flag without using the result.
     */
    init {
        settings.enableCrashReporting
    }

    override fun i(throwable: Throwable?, message: String) {
        // NONE silences info messages, but e() has no such check, so errors still go out under
        // NONE.
        if(settings.logLevel == SendEventSettings.LogLevel.NONE) return
        // Only written when the logger's minimum level allows Info.
        if ((logger.a_3 as d_2).a <= i_2.Info) {
            logger.S0(i_2.Info, tag, message, throwable)
        }
    }

    override fun e(throwable: Throwable?, message: String) {
        if ((logger.a_3 as d_2).a <= i_2.Error) {
            logger.S0(i_2.Error, tag, message, throwable)
        }
    }

    /**
     * ALL logs the event name with its parameters, BASIC only the name, NONE nothing.
     */
    override fun logEvent(event: SendableEvent, parameters: Map<String, Any>) {
        when(settings.logLevel) {
            SendEventSettings.LogLevel.ALL -> {
                if ((logger.a_3 as d_2).a <= i_2.Info) {
                    logger.S0(i_2.Info, tag, "${settings.prefix} [${event.name}] $parameters", null)
                }
            }
            SendEventSettings.LogLevel.BASIC -> {
                if ((logger.a_3 as d_2).a <= i_2.Info) {
                    logger.S0(i_2.Info, tag, "${settings.prefix} [${event.name}]", null)
                }
            }
            SendEventSettings.LogLevel.NONE -> {
                // do nothing
            }
        }
    }

    /**
     * Same ALL/BASIC/NONE split as logEvent, labelled setCustomParameters.
     */
    override fun logParameters(parameters: Map<String, Any>) {
        when(settings.logLevel) {
            SendEventSettings.LogLevel.ALL -> {
                if ((logger.a_3 as d_2).a <= i_2.Info) {
                    logger.S0(i_2.Info, tag, "${settings.prefix} [setCustomParameters] $parameters", null)
                }
            }
            SendEventSettings.LogLevel.BASIC -> {
                if ((logger.a_3 as d_2).a <= i_2.Info) {
                    logger.S0(i_2.Info, tag, "${settings.prefix} [setCustomParameters]", null)
                }
            }
            SendEventSettings.LogLevel.NONE -> {
                // do nothing
            }
        }
    }

    /**
     * Attributes are labelled by their class's simple name, since no name field is read here.
     */
    override fun logAttribute(event: SendableAttribute, parameters: Map<String, Any?>) {
        when(settings.logLevel) {
            SendEventSettings.LogLevel.ALL -> {
                if ((logger.a_3 as d_2).a <= i_2.Info) {
                    logger.S0(i_2.Info, tag, "${settings.prefix} [${event::class.simpleName}] $parameters", null)
                }
            }
            SendEventSettings.LogLevel.BASIC -> {
                if ((logger.a_3 as d_2).a <= i_2.Info) {
                    logger.S0(i_2.Info, tag, "${settings.prefix} [${event::class.simpleName}]", null)
                }
            }
            SendEventSettings.LogLevel.NONE -> {
                // do nothing
            }
        }
    }
}
