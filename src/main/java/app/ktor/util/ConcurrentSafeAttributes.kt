/*
 * Attribute store keyed by AttributeKey over a ConcurrentHashMap. Reads cast stored values to the
 * caller's requested type without checking.
 */
package app.ktor.util

import java.util.concurrent.ConcurrentHashMap

class ConcurrentSafeAttributes {
    private val attributes: MutableMap<AttributeKey, Any> = ConcurrentHashMap()

    fun <T : Any> computeIfAbsent(key: AttributeKey, block: () -> T): T {
        val current: T? = getOrNull(key)

        if (current != null) {
            return current
        }

        // block may run on several threads at once. putIfAbsent keeps only the first stored value,
        // and the other callers return that value instead of their own.
        val new = block()
        val other: T? = attributes.putIfAbsent(key, new) as T?

        return other ?: new
    }

    fun <T : Any> getRequired(key: AttributeKey): T {
        return getOrNull(key)
            ?: throw IllegalStateException("No instance for key $key")
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getOrNull(key: AttributeKey): T? = asMap()[key] as T?

    fun <T : Any> put(key: AttributeKey, value: T) {
        asMap()[key] = value
    }

    fun asMap(): MutableMap<AttributeKey, Any> = attributes
}
