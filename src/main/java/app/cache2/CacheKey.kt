/*
 * Cache key made of a string plus extras, where the extras are passed through V_2.y before being
 * stored. Both equals and hashCode use the key and the stored extras, so equal keys hash alike.
 */
package app.cache2

import com.google.common.util.concurrent.V_2

internal class CacheKey(val key: String, extras: Map<String, Any?>) {
    val extras = V_2.y(extras)

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is CacheKey -> {
                key == other.key
                        && extras == other.extras
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }
}
