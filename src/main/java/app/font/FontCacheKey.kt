/*
 * Wraps a Font as a key whose equality and hash depend only on that font, so equal fonts give
 * equal keys.
 */
package app.font

internal class FontCacheKey(
    val font: Font
) {
    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other is FontCacheKey -> other.font == font
            else -> false
        }

    override fun hashCode(): Int =
        font.hashCode() * 31

    override fun toString(): String =
        "Key(font=$font, loaderKey=null)"
}
