/*
 * Sends an analytics event to every agent the pool builds from the event's agent list, on the
 * injected coroutine scope, so execute returns before anything is sent. The event's own parameters
 * are first enriched with custom ones and a device id, and every agent then receives that same
 * map.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.event.SendableEvent
import com.seldavan.enecoapp.shared.analytics.identification.usecase.GetDeviceIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.annotation.Named
import org.koin.core.annotation.Single

@Single
class SendEventUseCaseImpl(
    private val eventSenderAgentPool: EventSenderAgentPool,
    private val customParameterProvider: CustomParameterProvider,
    private val sendEventSettings: SendEventSettings,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    @Named("IoDispatcher") private val coroutineScope: CoroutineScope
) : SendEventUseCase {

    override fun execute(event: SendableEvent) {
        coroutineScope.launch {
            val allEventParameters = enrichParameters(event)
            val eventSenderAgents = eventSenderAgentPool.createPool(event.agents)

            eventSenderAgents.forEach { eventSenderAgent ->
                eventSenderAgent.sendEvent(event, allEventParameters)
            }
        }
    }

    private suspend fun enrichParameters(event: SendableEvent): MutableMap<String, Any> {
        return event.enrich(customParameterProvider)
            .toMutableMap()
            .apply {
                // An existing device_id is kept; the id lookup runs only when the key is absent,
                // and a null id leaves the key out.
                if (!containsKey("device_id")) {
                    getDeviceIdUseCase.execute()?.let { put("device_id", it) }
                }
            }
    }
}
