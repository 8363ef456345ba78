/*
 * Funnel progress flattened into a map of funnel_ keys; it does not extend AnalyticsEvent, so it
 * carries no component fields or language.
 */
package com.seldavan.enecoapp.shared.common.analytics

data class CompletionFunnel(
    val name: String,
    val start: Boolean,
    val step: String,
    val channel: String,
    val completion: Boolean,
) {
    val parameters: Map<String, String>
        get() = buildMap<String, String> {
            buildParameters(this)
        }

    open fun buildParameters(map: MutableMap<String, String>) {
        map["funnel_name"] = name
        // Booleans are sent as "1" or "0": start = true with completion = false gives funnel_start
        // 1 and funnel_completion 0.
        map["funnel_start"] = if (start) "1" else "0"
        map["funnel_step"] = step
        map["funnel_channel"] = channel
        map["funnel_completion"] = if (completion) "1" else "0"
    }
}
