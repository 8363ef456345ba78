/*
 * Picks, by type code, one of four key conversions between String and CaseInsensitiveString for
 * CaseInsensitiveMap's key and entry views.
 */
package app.ktor.util

import app.bridge2.ComposeState

internal class KeyTransformFunction(private val type: Int) : (Any?) -> Any? {
    /**
     * Codes 0 and 1 rebuild an entry as ComposeState with its key converted. Code 2 unwraps a key,
     * and any other code wraps one.
     */
    override fun invoke(entry: Any?): Any? = when (type) {
        0 -> (entry as MutableMap.MutableEntry<CaseInsensitiveString, Any?>).let { ComposeState(it.key.content, it.value) }
        1 -> (entry as MutableMap.MutableEntry<String, Any?>).let { ComposeState(it.key.toCaseInsensitiveString(), it.value) }
        2 -> (entry as CaseInsensitiveString).content
        else -> (entry as String).toCaseInsensitiveString()
    }

    companion object {
        val keyAsString = KeyTransformFunction(2)
        val keyAsCaseInsensitive = KeyTransformFunction(3)
        val entryKeyAsString = KeyTransformFunction(0)
        val entryKeyAsCaseInsensitive = KeyTransformFunction(1)
    }
}
