package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single

/**
 * One instance per app; the four agents are told apart only by their Koin names.
 */
@Single
class EventSenderAgentPoolImpl(
     @Named("AnalyticsAgent") private val analyticsSenderAgent: EventSenderAgent,
     @Named("AirshipAgent") private val airshipSenderAgent: EventSenderAgent,
     @Named("LorroviaAgent") private val lorroviaSenderAgent: EventSenderAgent,
     @Named("DynatraceAgent") private val dynatraceSenderAgent: EventSenderAgent
): EventSenderAgentPool {
    override fun createPool(agents: Agents): List<EventSenderAgent> {
        // Agents whose flag is off become null and are dropped, so an Agents value with no flags
        // set yields an empty list. Order is analytics, Lorrovia, Airship, Dynatrace, not
        // constructor order.
        return listOfNotNull(
            analyticsSenderAgent.takeIf { agents.analytics },
            lorroviaSenderAgent.takeIf { agents.lorrovia },
            airshipSenderAgent.takeIf { agents.airship },
            dynatraceSenderAgent.takeIf { agents.dynatrace }
        )
    }
}
