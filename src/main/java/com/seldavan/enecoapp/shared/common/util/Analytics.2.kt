package com.seldavan.enecoapp.shared.common.util

import com.seldavan.enecoapp.shared.analytics.SendEventUseCase
import com.seldavan.enecoapp.shared.analytics.event.AirshipEvent
import com.seldavan.enecoapp.shared.analytics.event.asSimpleEvent
import org.koin.mp.KoinPlatform

/**
 * A null properties map is sent as an empty map; the use case is looked up from Koin on every
 * call.
 */
fun sendAirshipEvent(name: String, value: Int, properties: Map<String, Any>? = null) {
  val sendEvent = KoinPlatform.getKoin().get<SendEventUseCase>()
  sendEvent.execute(AirshipEvent(name, value, properties.orEmpty()))
}

/**
 * A null parameters map is sent as an empty map.
 */
fun sendEvent(event: String, parameters: Map<String, String>? = null) {
  val sendEvent = KoinPlatform.getKoin().get<SendEventUseCase>()
  sendEvent.execute(event.asSimpleEvent(parameters.orEmpty()))
}

fun sendEvent(event: EventContainer) {
  sendEvent(event.eventName, event.parameters)
}
