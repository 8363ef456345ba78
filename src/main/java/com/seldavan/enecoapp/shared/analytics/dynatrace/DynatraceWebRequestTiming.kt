/*
 * Contract for timing a web request, started before it and stopped with its outcome.
 */
package com.seldavan.enecoapp.shared.analytics.dynatrace

interface DynatraceWebRequestTiming {
    fun startWebRequestTiming()
    fun stopWebRequestTiming(url: String, responseCode: Int, responsePhrase: String)
}
