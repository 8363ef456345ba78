/*
 * Pairs a sanitized JSON object with the attributes dropped while producing it.
 */
package com.dynatrace.agent.events.enrichment

import org.json.JSONObject

internal class SanitationContext(val sanitizedJson: JSONObject, val droppedAttributes: List<JsonAttribute>)
