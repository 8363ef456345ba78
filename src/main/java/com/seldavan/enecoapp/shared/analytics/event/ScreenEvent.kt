/*
 * Builds a screen-view event whose parameter map merges the screen name, constructor-supplied
 * parameters and any added later through addParameter.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.CustomParameterProvider
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.event.meta.Parameters

internal class ScreenEvent(
    val screen: String,
    val _parameters: Map<String, Any> = mapOf(),
    override val agents: Agents = Agents.all(),
) : SendableEvent {
    private val customParameters = mutableMapOf<String, Any>()

    constructor(screen: String, _parameters: Map<String, Any>) : this(screen, _parameters, Agents.all())

    override fun addParameter(key: String, value: Any) {
        customParameters[key] = value
    }

    override val name: String
        get() = Parameters.SCREEN_VIEW

    /**
     * Rebuilt on each read; on duplicate keys later maps win, so custom parameters override
     * _parameters, which override the screen-name entry.
     */
    override val parameters: Map<String, Any>
        get() = mapOf(
            Parameters.SCREEN_NAME to screen,
        ) + _parameters + customParameters
}
