/*
 * Passes analytics events to an AnalyticsSender by name with the full parameter map, and turns
 * attribute parameters into user properties. Each call is logged first by a lazily injected logger
 * tagged with the agent's name. Both attribute overloads differ only in what they log: each map
 * entry becomes one setUserProperty call, so an empty map sets nothing.
 */
package com.seldavan.enecoapp.shared.analytics.agent

import com.seldavan.enecoapp.shared.analytics.EventSenderAgent
import com.seldavan.enecoapp.shared.analytics.SendEventLogger
import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.core.analytics.platform.AnalyticsSender
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

@Named("AnalyticsAgent")
@Single
class AnalyticsAgent(private val analyticsSender: AnalyticsSender) : EventSenderAgent, KoinComponent {
    private val logger: SendEventLogger by inject { parametersOf("AnalyticsAgent") }

    override fun sendEvent(event: SendableEvent, parameters: Map<String, Any>) {
        logger.logEvent(event, parameters)
        analyticsSender.sendAnalyticsEvent(event.name, parameters)
    }

    override fun setCustomParameters(event: SendableAttribute, parameters: Map<String, Any>) {
        logger.logAttribute(event, parameters)
        // Keys and values are passed through unchanged, with no conversion of value types here.
        parameters.forEach { (key, value) ->
            analyticsSender.setUserProperty(key, value)
        }
    }

    override fun setCustomParameters(parameters: Map<String, Any>) {
        logger.logParameters(parameters)
        parameters.forEach { (key, value) ->
            analyticsSender.setUserProperty(key, value)
        }
    }
}
