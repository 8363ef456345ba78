package com.seldavan.enecoapp.shared.core.analytics

/**
 * Platform-neutral hook for sending named analytics events, optionally with string key-value
 * parameters.
 */
interface AnalyticsWrapper {
    /**
     * Sends an event with additional parameters defined by [parameters].
     *
     * @param event the name of the event to send.
     * @param parameters a map of the parameters key-value pair.
     */
    fun sendEvent(
        event: String,
        parameters: Map<String, String>,
    )

    /**
     * Sends an analytics event with the provided name and no parameters.
     *
     * @param event the name of the event to send.
     */
    fun sendEvent(event: String)
}
