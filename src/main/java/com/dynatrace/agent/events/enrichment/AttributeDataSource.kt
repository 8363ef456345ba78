/*
 * Bundles application and agent identifiers, aggregated metrics providers and an isApiReported
 * flag as one immutable value.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.metrics.AggregatedMetricsProviders

internal data class AttributeDataSource(
    val applicationId: String,
    val agentVersion: String,
    val aggregatedMetricsProviders: AggregatedMetricsProviders,
    val isApiReported: Boolean,
)
