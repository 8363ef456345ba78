package com.seldavan.enecoapp.shared.analytics.event

import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

/**
 * Attribute carrying its parameters as given, aimed by default at Lorrovia agents rather than the
 * default Agents().
 */
data class LorroviaAttributeEvent(
    override val parameters: Map<String, Any> = mapOf(),
    override val agents: Agents = Agents.lorrovia()
) : SendableAttribute
