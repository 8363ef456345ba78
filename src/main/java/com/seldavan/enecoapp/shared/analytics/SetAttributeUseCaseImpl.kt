/*
 * Applies an attribute's parameters to each agent the pool builds from the attribute's agent list,
 * called directly on the caller's thread.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import org.koin.core.annotation.Single

@Single
class SetAttributeUseCaseImpl(private val eventSenderAgentPool: EventSenderAgentPool) : SetAttributeUseCase {

    /**
     * Add custom attributes to the attribute's agents
     */
    override fun execute(event: SendableAttribute) {
        val eventSenderAgents = eventSenderAgentPool.createPool(event.agents)
        // Uses the one-argument overload, so agents log only the parameters and not the attribute
        // itself.
        eventSenderAgents.forEach { agent ->
            agent.setCustomParameters(event.parameters)
        }
    }
}
