/*
 * Declares the analytics sink behind the top-level send functions: generic, screen, Firebase,
 * Lorrovia and Airship events, and Airship attributes.
 */
package com.seldavan.enecoapp.shared.common.util

interface AnalyticsWrapper {
    fun sendEvent(event: String)
    fun sendEvent(event: String, parameters: Map<String, String>)
    fun sendScreenEvent(name: String)
    fun sendAirshipEvent(name: String, value: Int, properties: Map<String, Any>?)
    fun sendAirshipEvent(name: String, properties: Map<String, Any>?)
    fun sendAirshipScreen(name: String)
    fun sendFirebaseEvent(event: String, parameters: Map<String, String>?)
    fun sendLorroviaEvent(event: String)
    fun sendAirshipAttributes(attributes: Map<String, Any>?)
}
