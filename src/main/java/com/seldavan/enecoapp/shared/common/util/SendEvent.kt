package com.seldavan.enecoapp.shared.common.util

import logging.AppLogger as AppLog

/**
 * This must be set at startup; until it is, events are dropped. Only sendScreenEvent logs an error
 * when it is missing (sendEvent and the valued sendAirshipEvent stand in Analytics.kt and go through
 * the SendEventUseCase).
 */
var sharedAnalyticsWrapper: AnalyticsWrapper? = null

fun sendScreenEvent(name: String) {
    // The legacy Airship and Lorrovia screen events run first, whether or not the wrapper is set.
    sendLegacyScreenEventsToAirshipAndLorrovia(name)
    sharedAnalyticsWrapper?.sendScreenEvent(name) ?: AppLog.e("SharedAnalyticsWrapper should be provided.")
}

fun sendAirshipEvent(name: String, properties: Map<String, Any>?) {
    sharedAnalyticsWrapper?.sendAirshipEvent(name, properties)
}

// The Airship screen and the Lorrovia event of a screen, sent under the screen's name.
private fun sendLegacyScreenEventsToAirshipAndLorrovia(name: String) {
    sendAirshipScreen(name)
    sendLorroviaEvent(name)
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
