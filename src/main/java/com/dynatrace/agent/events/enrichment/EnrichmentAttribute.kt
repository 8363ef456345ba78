package com.dynatrace.agent.events.enrichment

/**
 * Enrichment attribute class, containing the key-value pair of an attribute.
 *
 * @property key Key of the attribute
 * @property value Value of the attribute
 */
data class EnrichmentAttribute(
    val key: String,
    val value: Any
)
