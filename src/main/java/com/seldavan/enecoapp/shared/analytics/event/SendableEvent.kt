package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.CustomParameterProvider
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

/**
 * An analytics event which can be sent to a tooling that supports these analytics.
 */
interface SendableEvent {
    /**
     * The name of the event.
     */
    val name: String

    /**
     * The values with which to enrich the data.
     */
    val parameters: Map<String, Any>

    /**
     * Agents the event is meant for; implementations here default to a plain Agents() when none is
     * given.
     */
    val agents: Agents

    /**
     * Add an extra parameter to the event parameters.
     */
    fun addParameter(key: String, value: Any)

    /**
     * Enrich the events models.
     */
    fun enrich(customParameterProvider: CustomParameterProvider): Map<String, Any> = parameters
}
