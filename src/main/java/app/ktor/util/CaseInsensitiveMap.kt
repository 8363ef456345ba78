/*
 * Mutable String-keyed map that ignores case when matching keys. Each String key is wrapped as a
 * CaseInsensitiveString before it reaches the backing LinkedHashMap, so get, put, containsKey and
 * remove with differently cased keys all reach the same entry. The keys and entries views convert
 * keys between the two forms in both directions.
 */
package app.ktor.util

internal class CaseInsensitiveMap :
    MutableMap<String, Any> {
    /**
     * LinkedHashMap keeps insertion order and keeps the first stored key object. For example,
     * put("Content-Type", 1) then put("content-type", 2) leaves one entry keyed "Content-Type"
     * with value 2.
     */
    private val map = LinkedHashMap<CaseInsensitiveString, Any>()

    override val size: Int
        get() = map.size
    override val entries: MutableSet<MutableMap.MutableEntry<String, Any>>
        get() = SubmitContinuation(
            map.entries,
            KeyTransformFunction.entryKeyAsString,
            KeyTransformFunction.entryKeyAsCaseInsensitive
        )
    override val keys: MutableSet<String>
        get() = SubmitContinuation(
            map.keys,
            KeyTransformFunction.keyAsString,
            KeyTransformFunction.keyAsCaseInsensitive
        )
    override val values: MutableCollection<Any>
        get() = map.values

    override fun containsKey(key: String): Boolean = map.containsKey(CaseInsensitiveString(key))

    override fun containsValue(value: Any): Boolean = map.containsValue(value)

    override fun get(key: String): Any? = map[key.toCaseInsensitiveString()]

    override fun isEmpty(): Boolean = map.isEmpty()

    override fun clear() {
        map.clear()
    }

    override fun put(key: String, value: Any): Any? {
        return map.put(key.toCaseInsensitiveString(), value)
    }

    override fun putAll(from: Map<out String, Any>) {
        from.forEach {
            map.put(it.key.toCaseInsensitiveString(), it.value)
        }
    }

    override fun remove(key: String): Any? = map.remove(key.toCaseInsensitiveString())

    override fun equals(other: Any?): Boolean {
        if (other !is CaseInsensitiveMap) return false
        return other.map == map
    }

    override fun hashCode(): Int = map.hashCode()
}
