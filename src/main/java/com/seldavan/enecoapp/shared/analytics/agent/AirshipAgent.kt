/*
 * Forwards analytics events and attributes to an Airship sender, logging each call first. Events
 * are routed by type: screen events report only their screen, Airship events carry their own
 * value, and every other event is sent with value 0. Both attribute overloads pass the parameter
 * map straight to the sender's attribute call.
 */
package com.seldavan.enecoapp.shared.analytics.agent

import com.seldavan.enecoapp.shared.analytics.EventSenderAgent
import com.seldavan.enecoapp.shared.analytics.SendEventLogger
import com.seldavan.enecoapp.shared.analytics.agent.platform.AirshipSender
import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.AirshipEvent
import com.seldavan.enecoapp.shared.analytics.event.ScreenEvent
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Named("AirshipAgent")
@Single
class AirshipAgent(private val sender: AirshipSender) : EventSenderAgent, KoinComponent {
    /**
     * Koin resolves the logger lazily on first use and passes the agent's name as its tag
     * parameter.
     */
    private val logger: SendEventLogger by inject { parametersOf("AirshipAgent") }

    override fun sendEvent(event: SendableEvent, parameters: Map<String, Any>) {
        logger.logEvent(event, parameters)
        // For a ScreenEvent the enriched parameters, device_id included, are logged but not sent.
        when (event) {
            is ScreenEvent -> sender.sendAirshipScreen(event.screen)
            is AirshipEvent -> sender.sendAirshipEvent(event.name, event.value, parameters)
            else -> sender.sendAirshipEvent(event.name, 0, parameters)
        }
    }

    override fun setCustomParameters(event: SendableAttribute, parameters: Map<String, Any>) {
        logger.logAttribute(event, parameters)
        sender.sendAirshipAttributes(parameters)
    }

    override fun setCustomParameters(parameters: Map<String, Any>) {
        logger.logParameters(parameters)
        sender.sendAirshipAttributes(parameters)
    }
}
