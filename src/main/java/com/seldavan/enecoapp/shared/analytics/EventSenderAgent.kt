/*
 * Contract for an agent that sends analytics events and sets custom parameters, either globally or
 * for one attribute.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent

interface EventSenderAgent {
    fun sendEvent(event: SendableEvent, parameters: Map<String,Any> = emptyMap())
    fun setCustomParameters(parameters: Map<String, Any>)
    fun setCustomParameters(event: SendableAttribute, parameters: Map<String, Any>)
}
