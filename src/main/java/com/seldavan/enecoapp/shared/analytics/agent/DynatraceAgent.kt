/*
 * Reports analytics events to Dynatrace as custom actions through a DynatraceHandler, while both
 * attribute overloads do nothing. Sending is wrapped in a try, so an exception from value
 * conversion, logging or the handler is logged instead of reaching the caller.
 */
package com.seldavan.enecoapp.shared.analytics.agent

import com.seldavan.enecoapp.shared.analytics.EventSenderAgent
import com.seldavan.enecoapp.shared.analytics.SendEventLogger
import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.dynatrace.DynatraceHandler
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Named("DynatraceAgent")
@Single
class DynatraceAgent(val dynatraceHandler: DynatraceHandler) : EventSenderAgent, KoinComponent {
    private val logger: SendEventLogger by inject { parametersOf("DynatraceAgent") }

    override fun sendEvent(event: SendableEvent, parameters: Map<String, Any>) {
        try {
            // Each value is turned into a string with toString while keys are kept, e.g. an Int 3
            // becomes "3".
            val dynatraceParameters = parameters.mapValues { it.value.toString() }

            logger.logEvent(event, parameters)
            dynatraceHandler.execute {
                sendCustomAction(event.name, dynatraceParameters)
            }
        } catch (e: Exception) {
            // Falls back to a fixed text when the exception has no message.
            logger.e(e, e.message ?: "An exception occurred while sending an event to Dynatrace.")
        }
    }

    override fun setCustomParameters(event: SendableAttribute, parameters: Map<String, Any>) {
        // Custom parameters are not sent to Dynatrace.
    }

    override fun setCustomParameters(parameters: Map<String, Any>) {
        // Custom parameters are not sent to Dynatrace.
    }
}
