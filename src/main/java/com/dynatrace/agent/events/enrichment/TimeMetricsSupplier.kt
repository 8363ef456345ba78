/*
 * Turns a TimeMetrics into start_time and duration enrichment attributes, in that order.
 */
package com.dynatrace.agent.events.enrichment

internal class TimeMetricsSupplier(val metrics: TimeMetrics) : AttributeSupplier {

    override fun supply(): List<EnrichmentAttribute> = buildList {
        addAttribute("start_time", metrics.startTime)
        // Whole milliseconds truncate any fraction, so 1.9 ms is reported as 1.
        addAttribute("duration", metrics.duration.inWholeMilliseconds)
    }
}
