/*
 * Contract for sending custom events, channel attributes and screen views to Airship; an event
 * defaults to value 0 and no properties.
 */
package com.seldavan.enecoapp.shared.analytics.agent.platform

interface AirshipSender {
    // EVENTS

    fun sendAirshipEvent(name: String, eventValue: Int = 0, properties: Map<String, Any?>? = null)

    // ATTRIBUTES

    fun sendAirshipAttributes(attributes: Map<String, Any?>?)

    // SCREENS

    fun sendAirshipScreen(name: String)
}
