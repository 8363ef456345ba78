package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

/**
 * Container class for the enriched JSON object and a list of all overridden attributes.
 *
 * @property enrichedJson Enriched JSON object
 * @property overriddenAttributes List of attributes that were overridden by the enrichment
 */
data class EnrichedJsonContainer(
    val enrichedJson: JSONObject,
    val overriddenAttributes: List<EnrichmentAttribute>
)
