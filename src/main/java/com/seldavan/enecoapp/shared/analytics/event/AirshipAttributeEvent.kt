/*
 * Holds attribute parameters, empty by default, for sending with the Airship agent set unless
 * other agents are passed.
 */
package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

data class AirshipAttributeEvent(
    override val parameters: Map<String, Any> = emptyMap(),
    override val agents: Agents = Agents.airship(),
) : SendableAttribute
