/*
 * Drives SendEventUseCaseImpl with hand-made collaborators. A pool records each Agents it is asked
 * for and always returns one agent. That agent records the parameters of every sent event.
 * Language, funnel name and device id are fixed. Each test sends one event and reads the single
 * parameter map the agent got.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.FunnelEvent
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.analytics.event.ecommerce.ViewItem
import com.seldavan.enecoapp.shared.analytics.event.meta.Agents
import com.seldavan.enecoapp.shared.analytics.identification.usecase.GetDeviceIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class SendEventUseCaseImplTest {

    /**
     * Parameter maps in the order the agent received them; single() in the tests also proves
     * exactly one send.
     */
    private val sent = mutableListOf<Map<String, Any>>()
    private val pools = mutableListOf<Agents>()

    private val agent = object : EventSenderAgent {
        override fun sendEvent(event: SendableEvent, parameters: Map<String, Any>) {
            sent += parameters
        }
        // Custom parameters are not checked here, so both overloads do nothing.
        override fun setCustomParameters(parameters: Map<String, Any>) = Unit
        override fun setCustomParameters(event: SendableAttribute, parameters: Map<String, Any>) = Unit
    }

    private val useCase = SendEventUseCaseImpl(
        eventSenderAgentPool = object : EventSenderAgentPool {
            override fun createPool(agents: Agents): List<EventSenderAgent> {
                pools += agents
                return listOf(agent)
            }
        },
        customParameterProvider = object : CustomParameterProvider {
            override fun provideLanguage(): String = "nl"
            override fun provideLorroviaWhiteList(): List<String> = emptyList()
            override fun getFunnelName(): String = "energy"
        },
        sendEventSettings = SendEventSettings.defaults,
        getDeviceIdUseCase = object : GetDeviceIdUseCase {
            override suspend fun execute(): String? = "device-1"
        },
        coroutineScope = CoroutineScope(Dispatchers.Unconfined),
    )

    @Test
    fun funnelEventIsEnrichedAndSentToItsAgents() {
        // isStart false and isCompleted true are expected in the sent map as the strings 0 and 1.
        useCase.execute(FunnelEvent(funnelName = "move", step = "address", isStart = false, isCompleted = true))

        // A funnel event asks the pool for the analytics agents only, and only once.
        assertEquals(listOf(Agents.analytics()), pools)
        val parameters = sent.single()
        assertEquals("move", parameters["funnel_name"])
        assertEquals("address", parameters["funnel_step"])
        assertEquals("0", parameters["funnel_start"])
        assertEquals("1", parameters["funnel_completion"])
        assertEquals("energy_app", parameters["funnel_channel"])
        assertEquals("nl", parameters["component_language"])
        assertEquals("device-1", parameters["device_id"])
    }

    @Test
    fun deviceIdGivenByTheEventIsKept() {
        val event = FunnelEvent(funnelName = "move", step = "address")
        // Set before execute, so enriching must keep this existing key rather than write device-1
        // over it.
        event.addParameter("device_id", "from-event")

        useCase.execute(event)

        assertEquals("from-event", sent.single()["device_id"])
    }

    @Test
    fun parameterAddedToAnECommerceEventIsSent() {
        val event = ViewItem(emptyList())
        // A ViewItem with no items; the added component_name must survive whatever parameters the
        // e-commerce event builds itself.
        event.addParameter("component_name", "store")

        useCase.execute(event)

        assertEquals("store", sent.single()["component_name"])
    }
}
