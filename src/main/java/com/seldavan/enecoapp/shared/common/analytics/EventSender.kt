/*
 * Analytics contract covering plain and screen events, Airship events and attributes, and Firebase
 * events.
 */
package com.seldavan.enecoapp.shared.common.analytics

interface EventSender {
    fun sendEvent(event: String, parameters: Map<String, String>? = null)
    fun sendScreenEvent(name: String)

    //airship
    fun sendAirshipEvent(name: String, properties: Map<String, Any>?)
    /**
     * Unlike the overload above, this one carries an integer value and lets properties default to
     * null.
     */
    fun sendAirshipEvent(name: String, value: Int, properties: Map<String, Any>? = null)
    fun sendAirshipAttributes(attributes: Map<String, Any>?)
    //firebase
    fun sendFirebaseEvent(event: String, parameters: Map<String, String>? = null)
}
