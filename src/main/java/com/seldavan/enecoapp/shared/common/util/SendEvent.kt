package com.seldavan.enecoapp.shared.common.util

import logging.AppLog

/**
 * This must be set at startup; until it is, events are dropped. Only sendEvent, sendScreenEvent
 * and the valued sendAirshipEvent log an error when it is missing.
 */
var sharedAnalyticsWrapper: AnalyticsWrapper? = null

/**
 * A null parameters map selects the one-argument wrapper overload.
 */
fun sendEvent(event: String, parameters: Map<String, String>? = null)  {
    sharedAnalyticsWrapper?.let { if (parameters == null) it.sendEvent(event) else it.sendEvent(event, parameters) }
        ?: AppLog.e("SharedAnalyticsWrapper should be provided.")
}

fun sendScreenEvent(name: String) {
    // The legacy Airship and Lorrovia screen events run first, whether or not the wrapper is set.
    sendLegacyScreenEventsToAirshipAndLorrovia(name)
    sharedAnalyticsWrapper?.sendScreenEvent(name) ?: AppLog.e("SharedAnalyticsWrapper should be provided.")
}

fun sendAirshipEvent(name: String, value: Int, properties: Map<String, Any>? = null) {
    sharedAnalyticsWrapper?.sendAirshipEvent(name, value, properties) ?: AppLog.e("SharedAnalyticsWrapper should be provided.")
}

fun sendAirshipEvent(name: String, properties: Map<String, Any>?) {
    sharedAnalyticsWrapper?.sendAirshipEvent(name, properties)
}

fun sendAirshipScreen(name: String) {
    sharedAnalyticsWrapper?.sendAirshipScreen(name)
}


fun sendFirebaseEvent(event: String, parameters: Map<String, String>? = null) {
    sharedAnalyticsWrapper?.sendFirebaseEvent(event, parameters)
}

fun sendLorroviaEvent(event: String) {
    sharedAnalyticsWrapper?.sendLorroviaEvent(event)
}

fun sendAirshipAttributes(attributes: Map<String, Any>?) {
    sharedAnalyticsWrapper?.sendAirshipAttributes(attributes)
}
