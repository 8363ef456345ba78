/*
 * Logging contract for analytics sending: plain info and error messages, plus entries for events,
 * parameter sets and attributes.
 */
package com.seldavan.enecoapp.shared.analytics

import com.seldavan.enecoapp.shared.analytics.attribute.SendableAttribute
import com.seldavan.enecoapp.shared.analytics.event.SendableEvent

interface SendEventLogger {
    fun i(throwable: Throwable? = null, message: String)
    fun e(throwable: Throwable? = null, message: String)
    fun logEvent(event: SendableEvent, parameters: Map<String, Any>)
    fun logParameters(parameters: Map<String, Any>)
    fun logAttribute(event: SendableAttribute, parameters: Map<String, Any?>)
}
