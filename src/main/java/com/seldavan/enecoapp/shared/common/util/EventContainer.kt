/*
 * Pairs an event name with optional string parameters and passes itself to a one-argument
 * sendEvent.
 */
package com.seldavan.enecoapp.shared.common.util

data class EventContainer(
    val eventName: String,
    val parameters: Map<String, String>? = null
) {
    fun sendEvent() = sendEvent(this)
}
