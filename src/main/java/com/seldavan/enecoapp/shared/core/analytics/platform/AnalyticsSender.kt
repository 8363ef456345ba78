/*
 * Declares setting analytics user properties and sending named events with optional properties.
 */
package com.seldavan.enecoapp.shared.core.analytics.platform

interface AnalyticsSender {
    fun setUserProperty(
        name: String,
        value: Any
    )

    fun sendAnalyticsEvent(name: String, properties: Map<String, Any>? = null)
}
