/*
 * Represents the app-open event, named APP_OPEN, with Agents(true, true) by default. Its
 * parameters join the constructor map with entries added later through addParameter, and the later
 * entries replace any with the same key. enrich only defers to the SendableEvent default.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.CustomParameterProvider
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

open class AppOpenEvent(
    private val _parameters: Map<String, Any> = emptyMap(),
    override val agents: Agents = Agents(true, true),
) : SendableEvent {
    override val name: String = APP_OPEN

    private val customParameters = mutableMapOf<String, Any>()
    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    override fun enrich(parameters: CustomParameterProvider): Map<String, Any> = super.enrich(parameters)
    override val parameters: Map<String, Any>
        get() = _parameters + customParameters
}
