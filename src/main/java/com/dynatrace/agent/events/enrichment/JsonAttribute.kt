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
