/*
 * Declares the analytics sink that network code reports to; implementations decide where plain
 * events, Firebase events and Airship attributes go.
 */
package com.seldavan.enecoapp.shared.network.util

interface NetworkAnalyticsHandler {

    fun sendEvent(event: String, parameters: Map<String, String>? = null)

    fun sendFirebaseEvent(event: String, parameters: Map<String, String>?)

    fun sendAirshipAttributes(attributes: Map<String, Any>?)
}
