package com.dynatrace.agent.events.enrichment

/**
 * JSON attribute class, containing the key-value pair of a JSON attribute.
 *
 * @property key Key of the attribute
 * @property value Value of the attribute
 */
data class JsonAttribute(
    val key: String,
    val value: Any
)
