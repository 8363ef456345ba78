/*
 * Builds the list of sender agents enabled by an Agents value.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents

interface EventSenderAgentPool {
    fun createPool(agents: Agents): List<EventSenderAgent>
}
