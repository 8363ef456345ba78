/*
 * Helpers that append key-value enrichment attributes to a list, either storing null as
 * JSONObject.NULL or skipping null entirely.
 */
@file:JvmName("AttributeSupplierKt")

package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

internal fun MutableList<EnrichmentAttribute>.addAttribute(
    key: String,
    value: Any?,
) {
    add(EnrichmentAttribute(key, value ?: JSONObject.NULL))
}

internal fun MutableList<EnrichmentAttribute>.addAttributeIfValueNotNull(
    key: String,
    value: Any?,
) {
    value?.let { addAttribute(key, it) }
}
