/*
 * Cache value pairing ImageData with extras, which are stored as returned by V_2.y. Two values are
 * equal when their image and stored extras are equal, and hashCode combines the same two fields as
 * 31 times the image hash plus the extras hash.
 */
package app.cache2

import image.ImageData

import com.google.common.util.concurrent.V_2

internal class CacheValue(val image: ImageData, extras: Map<String, Any?>) {
    val extras = V_2.y(extras)

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is CacheValue -> {
                image == other.image
                        && extras == other.extras
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }
}
