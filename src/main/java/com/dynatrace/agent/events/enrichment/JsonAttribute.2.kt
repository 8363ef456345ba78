package com.dynatrace.agent.events.enrichment

/**
 * Sanitizers run in array order, each on the previous result; any null drops the attribute.
 */
internal fun JsonAttribute.applySanitizers(sanitizers: Array<AttributeSanitizer>): JsonAttribute? {
    var attribute = this
    for (sanitizer in sanitizers) {
        val sanitizedAttr = sanitizer.sanitize(attribute) ?: return null
        attribute = sanitizedAttr
    }
    return attribute
}
