/*
 * Key whose value comparison and hashing go through its codec, so two keys match when codec,
 * callback and codec-judged value all agree.
 */
package compose.effects

import callback.Callback
import codec.CacheCodec

class CacheKey(
    val value: Any?,
    val codec: CacheCodec,
    val callback: Callback
) {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is CacheKey && codec == other.codec && codec.valuesEqual(value, other.value) && callback == other.callback)
    }

    override fun hashCode(): Int {
        return (codec.hashCode() * 31 + codec.valueHash(value)) * 31 + callback.hashCode()
    }
}
