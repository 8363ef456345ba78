/*
 * Declares one sanitize step mapping a JsonAttribute to a nullable JsonAttribute.
 */
package com.dynatrace.agent.events.enrichment

internal interface AttributeSanitizer {
    fun sanitize(jsonAttribute: JsonAttribute): JsonAttribute?
}
